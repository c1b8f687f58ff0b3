/*
 * Sends a callback URL through the shared HttpCallbackSender and retries whenever sending throws,
 * doubling the wait between tries. invoke returns the number of the attempt that succeeded, or -1
 * once every attempt has thrown.
 */
package com.dallero.advertiser.sdk.internal;

import java.util.Random;

public class CallbackRetryer {
    private Logger logger;

    private final int maxAttempts;
    private final int initialDelay;
    private int delay;

    public CallbackRetryer(Logger logger) {
        // Defaults are 10 attempts, with a first wait of 2000 ms plus a random 0 to 999 ms.
        this(logger, 10, 2000, 1000);
    }

    public CallbackRetryer(Logger logger, int maxAttempts, int initialDelay, int delay) {
        this.logger = logger;
        this.maxAttempts = maxAttempts;
        this.initialDelay = initialDelay;
        this.delay = delay;
    }

    public int invoke(String url) {
        HttpCallbackSender sender = HttpCallbackSender.getInstance(logger);

        logger.debug("Callback URL: " + url);
        // delay must be positive or nextInt throws. With the defaults, waits of s, 2s, 4s and so
        // on follow at most nine failures, about 17 minutes in all when s is 2000.
        long sleep = initialDelay + new Random().nextInt(delay);
        for (int i = 1; i <= maxAttempts; i++) {
            try {
                // A reply other than 200 does not throw, so it also ends the loop as a success.
                sender.send(url);
                return i;
            } catch (Exception e) {
                if (i == maxAttempts) {
                    logger.error("Error invoking url, no more attempts: " + e.getMessage(), e);
                    return -1;
                }
                logger.warn("Error invoking url [" + i + "/" + maxAttempts + "]: " + e.getMessage(), e);
                sleep = backoff(sleep);
            }
        }

        throw new RuntimeException("max attempts");
    }

    private static long backoff(long sleep) {
        try {
            Thread.sleep(sleep);
        } catch (InterruptedException e) {
        }
        return sleep * 2;
    }
}
