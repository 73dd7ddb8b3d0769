/*
 * Runs callAll once with the argument req-7, then checks that an audit line appears for each of
 * the 15 intercepted methods and that the web service line carries the call's XML result.
 */
package it.eng.ge.auditor;

import java.util.Iterator;

import junit.framework.TestCase;

import org.apache.log4j.Logger;

public class TestAuditLog extends TestCase {

    /**
     * Each entry is a declaring type and method as a logged PjpPackage shows them, one for each
     * call that callAll makes.
     */
    private static final String[] LABELS = { "it.people.action.InitProcess.execute(..)",
            "it.people.action.InitProcesswithRedirect.execute(..)",
            "it.people.action.NextStepProcess.execute(..)",
            "it.people.action.PrevStepProcess.execute(..)",
            "it.people.action.SaveProcess.execute(..)",
            "it.people.action.SendProcess.execute(..)",
            "it.people.action.ConfirmExitProcess.execute(..)",
            "it.people.action.GoActivityProcess.execute(..)",
            "it.people.action.PostLoadProcess.execute(..)",
            "it.people.action.SaveUploadFile.execute(..)",
            "it.people.action.PeopleRequestProcessor.execute(..)",
            "it.people.action.ExitProcess.exit(..)",
            "it.people.action.ExitProcess.cancel(..)",
            "it.people.sirac.filters.SiracAuthenticationFilter.doFilter(..)",
            "it.people.backend.client.WebServiceConnector.callWebService(..)" };

    /*
     * Every intercepted call reaches the one queue, and its consumer logs it with the argument;
     * the web service call also with its XML result.
     */
    public void testEveryCallIsLogged() throws Exception {
        AuditExample.AuditLines audit = new AuditExample.AuditLines();
        Logger.getRootLogger().addAppender(audit);
        AuditExample.bind();
        AuditExample.callAll("req-7");
        assertTrue("15 audit lines", audit.await(LABELS.length, 10000));
        for (int i = 0; i < LABELS.length; i++) {
            // The label is wrapped in the space and " at " that PjpPackage.toString writes around
            // it.
            assertNotNull(LABELS[i], find(audit, " " + LABELS[i] + " at "));
        }
        String ws = find(audit, "callWebService(..)");
        // toString ends with " result " and the value passed to setResult, which here is the
        // connector's reply for req-7.
        assertTrue(ws, ws.endsWith(" args [req-7] result <response>req-7</response>"));
    }

    private static String find(AuditExample.AuditLines audit, String label) {
        for (Iterator<String> it = audit.lines.iterator(); it.hasNext();) {
            String line = it.next();
            // Requiring the args text as well keeps out lines logged for other arguments; null
            // means that no line matched.
            if (line.contains(label) && line.contains(" args [req-7]")) {
                return line;
            }
        }
        return null;
    }
}
