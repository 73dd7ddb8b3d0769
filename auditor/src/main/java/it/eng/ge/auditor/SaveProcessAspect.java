/*
 * Records each execution of SaveProcess.execute as a PjpPackage on the shared queue, then proceeds
 * with the save and returns its result unchanged. The record is added before the save runs.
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
public class SaveProcessAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(SaveProcessAspect.class);

    public SaveProcessAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("SaveProcessAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.action.SaveProcess.execute(..))")
    void processCalls() {
    }

    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.SaveProcess.execute(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        // An exception from the save propagates unchanged, and the package queued above stays in
        // the queue.
        return pjp.proceed();
    }
}
