// Stand-in for Google Tag Manager (com.google.android.gms.tagmanager): holds the container read
// from the default container resource; a resource that cannot be read gives a failed status.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ContainerHolder implements Result {
    private final Context context;
    private final int resourceId;
    private Container container;
    private Status status;

    ContainerHolder(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
        refresh();
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Container getContainer() {
        return container;
    }

    /** Reads the container again. */
    public void refresh() {
        // Rereads the raw resource on the calling thread; Tag Manager's refresh instead asks the
        // network for a newer container.
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            container = new Container(new JSONObject(out.toString("UTF-8")));
            status = Status.RESULT_SUCCESS;
        } catch (Exception e) {
            status = new Status(CommonStatusCodes.ERROR, e.toString());
        }
    }
}
