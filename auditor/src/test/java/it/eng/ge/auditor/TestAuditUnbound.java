package it.eng.ge.auditor;

import it.people.action.InitProcess;
import it.people.backend.client.WebServiceConnector;
import junit.framework.TestCase;

public class TestAuditUnbound extends TestCase {

    /*
     * With no audit resource bound when the aspects are made, the intercepted calls still run and
     * return their results, whether the aspect queues before or after the call.
     */
    public void testCallsRunWithoutAuditResource() {
        assertEquals("InitProcess.execute req-8", new InitProcess().execute("req-8"));
        assertEquals("<response>req-8</response>", new WebServiceConnector().callWebService("req-8"));
    }
}
