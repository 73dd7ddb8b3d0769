/*
 * Queues a PjpPackage for each execution of NextStepProcess.execute on the shared queue, then runs
 * the method and hands back its result. Recording happens before the target runs and does not
 * depend on its outcome.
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
public class NextStepProcessAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(NextStepProcessAspect.class);

    public NextStepProcessAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("NextStepProcessAspect initialization...");
        }

    }

    /**
     * execution() matches the running of the method body itself, not its call sites, so callers
     * need no weaving.
     */
    @Pointcut("execution(* it.people.action.NextStepProcess.execute(..))")
    void processCalls() {
    }

    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(),
                "it.people.action.NextStepProcess.execute(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
