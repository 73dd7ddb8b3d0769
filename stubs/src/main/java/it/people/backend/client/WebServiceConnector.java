// Stand-in for the host framework's class of this name, which no registry serves: only the
// method that an auditor pointcut names, for the example and tests.
package it.people.backend.client;

public class WebServiceConnector {

    public String callWebService(String request) {
        return "<response>" + request + "</response>";
    }
}
