/*
 * Records calls to PeopleRequestProcessor.execute as PjpPackage entries on the shared queue, then
 * lets each call go ahead. It uses call() where the sibling aspects use execution(), so it matches
 * at call sites in code woven with this aspect, and calls made from unwoven code are not recorded.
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
public class PeopleRequestProcessorAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(PeopleRequestProcessorAspect.class);

    public PeopleRequestProcessorAspect() {
        super();

        if (logger.isDebugEnabled()) {
            logger.debug("PeopleRequestProcessorAspect initialization...");
        }
    }

    @Pointcut("call(* it.people.action.PeopleRequestProcessor.execute(..))")
    void processCalls() {
    }

    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        // The package is built and queued before proceed, so the time is taken just before the
        // call.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.PeopleRequestProcessor.execute(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
