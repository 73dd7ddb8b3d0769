// Stand-in for the host framework's class of this name, which no registry serves: only the
// method that an auditor pointcut names, for the example and tests.
package it.people.action;

public class ExitProcess {

    public String exit(String request) {
        return "ExitProcess.exit " + request;
    }

    public String cancel(String request) {
        return "ExitProcess.cancel " + request;
    }
}
