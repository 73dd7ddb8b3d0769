/*
 * Queues a PjpPackage for each execution of SaveUploadFile.execute, holding the declaring type, a
 * fixed label, the entry time and the join point, then runs the method. Recording does not wait
 * for the upload to be saved.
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
public class SaveUploadFileAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(SaveUploadFileAspect.class);

    public SaveUploadFileAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("SaveUploadFileAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.action.SaveUploadFile.execute(..))")
    void processCalls() {
    }

    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        // Built before proceed, so the time is taken when execute is entered.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.SaveUploadFile.execute(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
