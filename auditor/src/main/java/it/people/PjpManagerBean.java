package it.people;

import it.people.queue.PjpPackage;

import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Owns the queue that every audit aspect adds to; the container binds one instance at
 * java:comp/env/audit/PjpManagerBeanFactory. A daemon thread logs each queued call at INFO.
 */
public class PjpManagerBean {

    protected static Logger logger = LogManager.getLogger(PjpManagerBean.class);

    private LinkedBlockingQueue<PjpPackage> queue = new LinkedBlockingQueue<PjpPackage>();

    public PjpManagerBean() {
        Thread consumer = new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        logger.info(queue.take());
                    }
                } catch (InterruptedException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }, "PjpManagerBean");
        consumer.setDaemon(true);
        consumer.start();
    }

    public LinkedBlockingQueue<PjpPackage> getQueue() {
        return queue;
    }
}
