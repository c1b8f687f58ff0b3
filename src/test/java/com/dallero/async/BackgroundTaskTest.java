/*
 * Checks that background work delivers both outcomes to the callback on the main looper, through
 * BackgroundTaskRunner and through the static BackgroundTask.execute.
 */
package com.dallero.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private final List<Object> delivered = new ArrayList<>();

    /**
     * Both callbacks assert that they run on the main looper, then record either param=result or
     * the error object itself.
     */
    private final BackgroundTaskCallback<String, Integer> callback = new BackgroundTaskCallback<String, Integer>() {
        @Override
        public void onSuccess(String param, Integer result) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            delivered.add(param + "=" + result);
        }

        @Override
        public void onError(String param, Throwable error) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            delivered.add(error);
        }
    };

    @Test
    public void deliversResultAndErrorOnTheMainLooper() {
        new BackgroundTaskRunner().execute(new BackgroundTask<String, Integer>() {
            @Override
            public Integer doInBackground(String param) {
                return param.length();
            }
        }, "four", callback);
        // Waits until the first delivery arrives, since the work runs off the test thread.
        MainLooper.idleUntil(() -> delivered.size() == 1);
        // "four" has length 4, so the success path records four=4.
        assertEquals("four=4", delivered.get(0));

        IOException failure = new IOException("offline");
        BackgroundTask.execute(new BackgroundTask<String, Integer>() {
            @Override
            public Integer doInBackground(String param) throws IOException {
                // The checked exception must come back as the very same instance, which assertSame
                // checks.
                throw failure;
            }
        }, "x", callback);
        MainLooper.idleUntil(() -> delivered.size() == 2);
        assertSame(failure, delivered.get(1));
    }
}
