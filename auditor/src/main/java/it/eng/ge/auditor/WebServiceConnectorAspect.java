/*
 * Wraps executions of WebServiceConnector.callWebService: it runs the call, stores the returned
 * string in the package as its result, then queues the package. The caller receives the same
 * object the call returned.
 */
package it.eng.ge.auditor;

import it.people.queue.PjpPackage;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class WebServiceConnectorAspect extends AbstractProcessAspect {

    /**
     * No logger field is declared here, so this uses the inherited static logger of
     * AbstractProcessAspect.
     */
    public WebServiceConnectorAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("WebServiceConnectorAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.backend.client.WebServiceConnector.callWebService(..))")
    void callWebService() {
    }

    @Around("callWebService()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        // The time is still read before proceed, so it records the start of the call, not its end.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(),
                "it.people.backend.client.WebServiceConnector.callWebService(..)", System.currentTimeMillis(),
                pjp);

        // the call's XML response is recorded, so the package is queued only after it completes
        Object obj = pjp.proceed();
        // A String or null passes this cast; any other type throws ClassCastException after the
        // call has run, and nothing is queued.
        String xmlOut = (String) obj;
        p.setResult(xmlOut);

        if (queue != null) {
            queue.add(p);
        }
        return obj;

    }

}
