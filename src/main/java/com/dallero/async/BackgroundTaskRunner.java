/*
 * Instance form of the static BackgroundTask.execute; it adds no behaviour of its own.
 */
package com.dallero.async;

public class BackgroundTaskRunner {

    public <Param, Result> void execute(BackgroundTask<Param, Result> backgroundTask, Param param, BackgroundTaskCallback<Param, Result> callback) {
        BackgroundTask.execute(backgroundTask, param, callback);
    }
}
