/*
 * Receives a BackgroundTask's outcome on the main thread, with the original parameter passed back
 * in both cases.
 */
package com.dallero.async;

public abstract class BackgroundTaskCallback<Param,Result> {
    public abstract void onSuccess(Param param, Result result);
    public abstract void onError(Param param,  Throwable error);
}
