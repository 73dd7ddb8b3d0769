/*
 * Records each execution of ConfirmExitProcess.execute as a PjpPackage on the queue taken from the
 * base constructor, then runs the intercepted method. The package is queued before the target
 * runs, so it is there even when execute throws, and the caller gets back the same result or
 * exception.
 */
package it.eng.ge.auditor;

import it.people.queue.PjpPackage;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ConfirmExitProcessAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(ConfirmExitProcessAspect.class);

    public ConfirmExitProcessAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("ConfirmExitProcessAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.action.ConfirmExitProcess.execute(..))")
    void processCalls() {
    }

    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        // The time is read before proceed, so it marks entry into execute; the label is a fixed
        // string, not built from the join point.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.ConfirmExitProcess.execute(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
