/*
 * Posted to the main Handler after a task returns; running it passes the task's parameter and the
 * result, as an unchecked Object, to onSuccess.
 */
package com.dallero.async;

class PostResultRunnable implements Runnable {
    final TaskRunnable task;
    final Object result;

    PostResultRunnable(TaskRunnable task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.callback.onSuccess(task.param, result);
    }
}
