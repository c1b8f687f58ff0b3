package com.dallero.resources;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work later, one task after another on a background thread of its own, never on the main
 * thread.
 */
public class TaskRunner {
    private static TaskRunner instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized TaskRunner with(Application application) {
        if (instance == null) {
            instance = new TaskRunner();
        }
        return instance;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
