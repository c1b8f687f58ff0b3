/*
 * Base for jobs that run on a shared thread pool and report back on the main thread. The static
 * execute stores the parameter and callback on the task and makes sure the main-thread Handler
 * exists. It then queues a TaskRunnable, which calls doInBackground and posts the outcome to the
 * callback through that Handler.
 */
package com.dallero.async;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.dallero.device.ApiException;

import org.json.JSONException;

public abstract class BackgroundTask<Param, Result> {

    private final static int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = cpuCount + 1;
    private static final int maximumPoolSize = 2 * cpuCount + 1;
    private final static ThreadFactory threadFactory = new BackgroundThreadFactory();
    private final static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
    /**
     * The pool has CPU count + 1 core threads and at most 2 × CPU count + 1 threads; extra threads
     * idle out after one second. With 4 CPUs that is 5 core and 9 maximum. Extra threads start
     * only once 128 tasks are queued, and with 9 busy threads and 128 waiting tasks the next
     * execute throws RejectedExecutionException.
     */
    public static Executor executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    static Handler mainHandler;
    private BackgroundTaskCallback<Param, Result> callback;
    private boolean cancelled;
    private Param param;

    public static <Param, Result> void execute(BackgroundTask<Param, Result> backgroundTask, Param param, BackgroundTaskCallback<Param, Result> callback) {
        if (mainHandler == null) {
            // Created on the first execute and bound to the main looper, so results land on the
            // main thread whichever thread called execute.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        backgroundTask.param = param;
        backgroundTask.callback = callback;
        backgroundTask.cancelled = false;
        executor.execute(new TaskRunnable(backgroundTask, param, callback));
    }
    
    /**
     * Any exception or error thrown here is delivered to the callback's onError instead of the
     * result.
     */
    public abstract Result doInBackground( Param param ) throws ApiException, IOException, JSONException;
}
