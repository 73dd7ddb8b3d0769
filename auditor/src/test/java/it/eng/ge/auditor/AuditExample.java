/*
 * Sets up log4j with a console appender and an AuditLines appender, binds one PjpManagerBean at
 * the JNDI name the aspects read, then runs callAll once for each command-line argument. The
 * bean's consumer is a daemon thread, so main then blocks in await until 15 lines per argument are
 * logged or a minute passes. Without that wait the JVM could exit while calls are still queued.
 */
package it.eng.ge.auditor;

import it.people.PjpManagerBean;
import it.people.action.ConfirmExitProcess;
import it.people.action.ExitProcess;
import it.people.action.GoActivityProcess;
import it.people.action.InitProcess;
import it.people.action.InitProcesswithRedirect;
import it.people.action.NextStepProcess;
import it.people.action.PeopleRequestProcessor;
import it.people.action.PostLoadProcess;
import it.people.action.PrevStepProcess;
import it.people.action.SaveProcess;
import it.people.action.SaveUploadFile;
import it.people.action.SendProcess;
import it.people.backend.client.WebServiceConnector;
import it.people.sirac.filters.SiracAuthenticationFilter;

import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Does what the container does for the auditor (a PjpManagerBean bound in JNDI, log4j configured),
 * then calls each stand-in method of the host framework once with each argument.
 */
public class AuditExample {

    public static void main(String[] args) throws Exception {
        BasicConfigurator.configure();
        // added after the console appender, so a line is counted once it is printed
        AuditLines lines = new AuditLines();
        Logger.getRootLogger().addAppender(lines);
        // Binding comes before the calls so that the bean is already in JNDI when the audit
        // aspects look for it.
        bind();
        for (int i = 0; i < args.length; i++) {
            callAll(args[i]);
        }
        // 15 is the number of calls in callAll, so with two arguments this waits for 30 lines, for
        // at most 60000 ms.
        lines.await(15 * args.length, 60000);
    }

    static void bind() throws NamingException {
        InitialContext initCtx = new InitialContext();
        // Each level of the name is created parent first, because the bind below needs
        // java:comp/env/audit to exist.
        initCtx.createSubcontext("java:");
        initCtx.createSubcontext("java:comp");
        initCtx.createSubcontext("java:comp/env");
        initCtx.createSubcontext("java:comp/env/audit");
        initCtx.bind("java:comp/env/audit/PjpManagerBeanFactory", new PjpManagerBean());
    }

    static void callAll(String argument) {
        new InitProcess().execute(argument);
        new InitProcesswithRedirect().execute(argument);
        new NextStepProcess().execute(argument);
        new PrevStepProcess().execute(argument);
        new SaveProcess().execute(argument);
        new SendProcess().execute(argument);
        new ConfirmExitProcess().execute(argument);
        new GoActivityProcess().execute(argument);
        new PostLoadProcess().execute(argument);
        new SaveUploadFile().execute(argument);
        // call() is matched here, in the caller
        new PeopleRequestProcessor().execute(argument);
        new ExitProcess().exit(argument);
        new ExitProcess().cancel(argument);
        new SiracAuthenticationFilter().doFilter(argument);
        new WebServiceConnector().callWebService(argument);
    }

    /**
     * Keeps the audit lines that PjpManagerBean logs.
     */
    static class AuditLines extends AppenderSkeleton {

        final List<String> lines = new ArrayList<String>();

        protected synchronized void append(LoggingEvent event) {
            // Only events from the bean's own logger count, so console output and other loggers'
            // events do not inflate the count; the rendered message is the PjpPackage's toString.
            if (event.getLoggerName().equals(PjpManagerBean.class.getName())) {
                lines.add(event.getRenderedMessage());
                // Wakes a thread blocked in await, which waits on this same monitor.
                notifyAll();
            }
        }

        /**
         * Waits at most timeout milliseconds for count lines; tells whether they came.
         */
        synchronized boolean await(int count, long timeout) throws InterruptedException {
            long end = System.currentTimeMillis() + timeout;
            while (lines.size() < count && System.currentTimeMillis() < end) {
                // The wait is at least 1 ms because wait(0) would block with no timeout; after any
                // wakeup the loop checks both the count and the deadline again.
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return lines.size() >= count;
        }

        public void close() {
        }

        /**
         * No layout is needed because append keeps the rendered message as it is.
         */
        public boolean requiresLayout() {
            return false;
        }
    }
}
