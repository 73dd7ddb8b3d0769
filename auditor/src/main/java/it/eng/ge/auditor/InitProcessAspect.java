/*
 * Intercepts executions of InitProcess.execute with any arguments and any return type. It queues a
 * PjpPackage describing the call on the shared queue, then lets the method run.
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
public class InitProcessAspect extends AbstractProcessAspect{
    
    /**
     * This static field hides the base class's logger, so the debug line below is logged under
     * this class's name.
     */
    protected static Logger logger = LogManager.getLogger(InitProcessAspect.class);
    
    public InitProcessAspect(){
        super();
        if(logger.isDebugEnabled()){
            logger.debug("InitProcessAspect initialization...");
        }
    }
    
    @Pointcut("execution(* it.people.action.InitProcess.execute(..))")
    void initProcessExecution(){};
    
    @Around("initProcessExecution()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable{
        // The join point goes into the package as well, so whatever reads the queue can reach this
        // call's arguments and target.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.InitProcess.execute(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
