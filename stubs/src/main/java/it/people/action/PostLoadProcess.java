// Stand-in for the host framework's class of this name, which no registry serves: only the
// method that an auditor pointcut names, for the example and tests.
package it.people.action;

public class PostLoadProcess {

    public String execute(String request) {
        return "PostLoadProcess.execute " + request;
    }
}
