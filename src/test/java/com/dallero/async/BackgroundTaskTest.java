package com.dallero.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private final List<Object> delivered = new ArrayList<>();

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
    public void deliversResultAndErrorOnTheMainLooper() throws Exception {
        new BackgroundTaskRunner().execute(new BackgroundTask<String, Integer>() {
            @Override
            public Integer doInBackground(String param) {
                return param.length();
            }
        }, "four", callback);
        awaitDelivery(1);
        assertEquals("four=4", delivered.get(0));

        IOException failure = new IOException("offline");
        BackgroundTask.execute(new BackgroundTask<String, Integer>() {
            @Override
            public Integer doInBackground(String param) throws IOException {
                throw failure;
            }
        }, "x", callback);
        awaitDelivery(2);
        assertSame(failure, delivered.get(1));
    }

    private void awaitDelivery(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (delivered.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
