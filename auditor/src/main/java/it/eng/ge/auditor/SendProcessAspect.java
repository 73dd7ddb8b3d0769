/*
 * Records each execution of SendProcess.execute by queuing a PjpPackage on the shared queue before
 * the method runs, then returns the method's result. The record is present even when sending
 * fails.
 */
package it.eng.ge.auditor;

import it.people.queue.PjpPackage;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect // Aspetto da applicare
public class SendProcessAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(SendProcessAspect.class);

    public SendProcessAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("SendProcessAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.action.SendProcess.execute(..))")
    void processCalls() {
    }

    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        // The join point is stored along with the time, so whatever reads the queue can reach this
        // call's arguments.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.SendProcess.execute(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
