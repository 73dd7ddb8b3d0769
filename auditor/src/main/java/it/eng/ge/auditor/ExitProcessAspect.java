/*
 * Two advices record executions of ExitProcess.exit and ExitProcess.cancel, each by queuing a
 * PjpPackage on the shared queue before running the intercepted method. The declaring type is the
 * same for both, so the fixed label is the only field that tells an exit record from a cancel
 * record.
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
public class ExitProcessAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(ExitProcessAspect.class);

    public ExitProcessAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("ExitProcessAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.action.ExitProcess.exit(..))")
    void processExitCalls() {
    }

    @Pointcut("execution(* it.people.action.ExitProcess.cancel(..))")
    void processCancelCalls() {
    }

    @Around("processExitCalls()")
    public Object traceExit(ProceedingJoinPoint pjp) throws Throwable {
        // Built and queued before proceed, so the timestamp is the moment exit was entered, and
        // the record survives an exception from exit.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.ExitProcess.exit(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }

    @Around("processCancelCalls()")
    public Object traceCancel(ProceedingJoinPoint pjp) throws Throwable {
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.ExitProcess.cancel(..)", System.currentTimeMillis(),
                pjp);
        // With a null queue only the recording is skipped; cancel still runs, and its result or
        // exception reaches the caller unchanged.
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
