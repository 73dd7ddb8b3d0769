package it.people.queue;

import java.util.Arrays;
import java.util.Date;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * One intercepted call, as an aspect queues it for PjpManagerBean's consumer.
 */
public class PjpPackage {

    private String declaringTypeName;

    private String label;

    private long time;

    private ProceedingJoinPoint pjp;

    private String result;

    public PjpPackage(String declaringTypeName, String label, long time, ProceedingJoinPoint pjp) {
        this.declaringTypeName = declaringTypeName;
        this.label = label;
        this.time = time;
        this.pjp = pjp;
    }

    /**
     * @param result the XML that the call returned
     */
    public void setResult(String result) {
        this.result = result;
    }

    public String toString() {
        return declaringTypeName + " " + label + " at " + new Date(time) + " args "
                + Arrays.asList(pjp.getArgs()) + (result == null ? "" : " result " + result);
    }
}
