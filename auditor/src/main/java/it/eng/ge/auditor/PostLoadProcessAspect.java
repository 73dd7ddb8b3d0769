/*
 * Records each execution of PostLoadProcess.execute by queuing a PjpPackage with the declaring
 * type, a fixed label, the entry time and the join point. It then proceeds and returns whatever
 * the method returns.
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
public class PostLoadProcessAspect extends AbstractProcessAspect{
    
    protected static Logger logger = LogManager.getLogger(PostLoadProcessAspect.class);
    
    
    public PostLoadProcessAspect(){
        super();
        if(logger.isDebugEnabled()){
            logger.debug("PostLoadProcessAspect initialization...");
        }
    }
    
    @Pointcut("execution(* it.people.action.PostLoadProcess.execute(..))")
    void processCalls(){}
    
    @Around("processCalls()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable{
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(), 
                "it.people.action.PostLoadProcess.execute(..)", System.currentTimeMillis(),
                pjp);
        // A null queue means the lookup in the base constructor failed; the method still runs.
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
