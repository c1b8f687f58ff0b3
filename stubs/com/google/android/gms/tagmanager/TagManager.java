// Stand-in for Google Tag Manager (com.google.android.gms.tagmanager): loads a container from the
// app's default container resource, a JSON object of keys and values, and fetches nothing.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;

public class TagManager {
    private static TagManager instance;
    private final Context context;

    private TagManager(Context context) {
        this.context = context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        // containerId is ignored here; Tag Manager uses it to look for a saved or network
        // container before falling back to the default.
        return new PendingResult<>(new ContainerHolder(context, defaultContainerResourceId));
    }
}
