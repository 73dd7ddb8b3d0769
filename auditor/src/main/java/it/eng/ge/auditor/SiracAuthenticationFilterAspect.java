/*
 * Records each execution of SiracAuthenticationFilter.doFilter as a PjpPackage on the shared
 * queue, then runs the filter. Queuing happens first, so the record exists whatever the filter
 * does afterwards.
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
public class SiracAuthenticationFilterAspect extends AbstractProcessAspect {

    protected static Logger logger = LogManager.getLogger(SiracAuthenticationFilterAspect.class);

    public SiracAuthenticationFilterAspect() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("SiracAuthenticationFilterAspect initialization...");
        }
    }

    @Pointcut("execution(* it.people.sirac.filters.SiracAuthenticationFilter.doFilter(..))")
    void doFilter() {
    }

    @Around("doFilter()")
    public Object trace(ProceedingJoinPoint pjp) throws Throwable {
        // The time is taken before the filter's own work and everything it calls, so it marks when
        // the request entered this filter.
        PjpPackage p = new PjpPackage(pjp.getStaticPart().getSignature().getDeclaringTypeName(),
                "it.people.sirac.filters.SiracAuthenticationFilter.doFilter(..)", System.currentTimeMillis(),
                pjp);
        if (queue != null) {
            queue.add(p);
        }
        return pjp.proceed();
    }
}
