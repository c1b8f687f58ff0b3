/*
 * Posted to the main Handler when a task throws; running it hands the task's parameter and the
 * error to the callback's onError.
 */
package com.dallero.async;

class PostErrorRunnable implements Runnable {
    final TaskRunnable task;
    final Throwable error;

    PostErrorRunnable(TaskRunnable task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        task.callback.onError(task.param, error);
    }
}
