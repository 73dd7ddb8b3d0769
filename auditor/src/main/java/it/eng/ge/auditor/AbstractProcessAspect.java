package it.eng.ge.auditor;

import it.people.PjpManagerBean;
import it.people.queue.PjpPackage;

import java.util.concurrent.LinkedBlockingQueue;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Base for the audit aspects: one queue, fetched from the container's JNDI environment, receives
 * each intercepted call.
 */
public abstract class AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(AbstractProcessAspect.class);

    protected LinkedBlockingQueue<PjpPackage> queue;

    public AbstractProcessAspect() {

        try {
            InitialContext initCtx = new InitialContext();
            Context envCtx = (Context) initCtx.lookup("java:comp/env");
            PjpManagerBean bean = (PjpManagerBean) envCtx.lookup("audit/PjpManagerBeanFactory");
            this.queue = bean.getQueue();
        } catch (NamingException e) {
            // On lookup failure only the error is logged, and queue stays null for this instance:
            // its calls then run unrecorded.
            logger.error(e.getMessage(), e);
        }
    }
}
