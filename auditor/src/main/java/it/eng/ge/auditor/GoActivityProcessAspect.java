/*
 * Records every execution of GoActivityProcess.execute by queuing a PjpPackage that holds the
 * declaring type, a fixed label, the entry time and the join point itself. It then proceeds with
 * the original call and returns its result untouched.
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
public class GoActivityProcessAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(GoActivityProcessAspect.class);

    public GoActivityProcessAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("GoActivityProcessAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.action.GoActivityProcess.execute(..))")
    void processCalls() {
    }

    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.GoActivityProcess.execute(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        // An exception from execute propagates to the caller, while the record queued above
        // remains.
        return pjp.proceed();
    }
}
