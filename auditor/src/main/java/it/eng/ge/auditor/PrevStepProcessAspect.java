/*
 * Intercepts executions of PrevStepProcess.execute, queues a PjpPackage describing the call on the
 * shared queue, and then runs the method. Because queuing comes first, the record exists whether
 * execute returns or throws.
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
public class PrevStepProcessAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(PrevStepProcessAspect.class);

    public PrevStepProcessAspect() {
        super();

        if (logger.isDebugEnabled()) {
            logger.debug("PrevStepProcessAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.action.PrevStepProcess.execute(..))")
    void processCalls() {
    }

    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        // The time is taken before the step runs, so it marks the start of the call, not its end.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(),
                "it.people.action.PrevStepProcess.execute(..)",
                System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
