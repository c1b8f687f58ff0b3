/*
 * Names each pool thread with a counter that starts at 1 and rises with every thread, so the first
 * name ends in "#1" and the next in "#2".
 */
package com.dallero.async;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class BackgroundThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "Acme BackgroundTask #"+threadNumber.getAndIncrement());
    }
}
