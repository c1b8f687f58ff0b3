/*
 * Carries one task, with its parameter and callback, onto a pool thread. run calls doInBackground
 * there. It then posts a PostResultRunnable, or a PostErrorRunnable for any Throwable, to the main
 * Handler, so the callback itself never runs on the pool thread.
 */
package com.dallero.async;

final class TaskRunnable implements Runnable {
    final BackgroundTask backgroundTask;
    final Object param;
    final BackgroundTaskCallback callback;

    TaskRunnable(BackgroundTask backgroundTask, Object param, BackgroundTaskCallback callback) {
        this.backgroundTask = backgroundTask;
        this.param = param;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Relies on BackgroundTask.execute having created mainHandler before the runnable was
        // queued.
        try {
            Object result = backgroundTask.doInBackground(param);
            BackgroundTask.mainHandler.post(new PostResultRunnable(this, result));
        } catch (Throwable error) {
            BackgroundTask.mainHandler.post(new PostErrorRunnable(this, error));
        }
    }
}
