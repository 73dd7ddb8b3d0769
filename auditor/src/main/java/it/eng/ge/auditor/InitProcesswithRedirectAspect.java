/*
 * Records each execution of InitProcesswithRedirect.execute as a PjpPackage on the queue looked up
 * by the base constructor, then proceeds. The record is queued before the method body runs, so it
 * exists even if execute fails.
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
public class InitProcesswithRedirectAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(InitProcesswithRedirectAspect.class);

    public InitProcesswithRedirectAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("InitProcesswithRedirectAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.action.InitProcesswithRedirect.execute(..))")
    void InitProcesswithRedirectExecution() {
    }

    @Around("InitProcesswithRedirectExecution()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        // The label is fixed text rather than the runtime signature, so it reads the same whatever
        // arguments this execution received.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(),
                "it.people.action.InitProcesswithRedirect.execute(..)",
                System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
