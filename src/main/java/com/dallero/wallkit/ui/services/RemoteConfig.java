/*
 * Serves app settings from a Google Tag Manager container, falling back to defaults or local
 * string resources while no container is loaded. load() starts a single container request; until
 * its callback arrives, Observables from getStringAsync and async() queue their emission, and
 * onContainerLoaded releases that queue under a lock on RemoteConfig.class. Each Observable emits
 * one value, read at emission time, then completes. Synchronous getters never wait, so before a
 * load finishes or after it fails they return defaults.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;

public class RemoteConfig implements AppPreferences {

    // emissions requested while the container is still loading
    private List<Runnable> pendingCallbacks = new ArrayList<>();
    /**
     * Set by the first load() so later calls do nothing; nothing in this class resets it.
     */
    private boolean started;
    /**
     * True from load() until onContainerLoaded finishes, and while true subscriptions are queued.
     * If load() is never called it stays false and subscribers get defaults at once.
     */
    private boolean loading;
    private ContainerHolder container;
    private EventTracker tracker;
    private Application context;
    private int containerResId;
    private final String containerId;
    private boolean previewMode;

    public RemoteConfig(Application context, EventTracker tracker, String containerId,
            int containerResId, boolean previewMode) {
        this.context = context;
        this.tracker = tracker;
        this.containerId = containerId;
        this.containerResId = containerResId;
        this.previewMode = previewMode;
    }

    @Override public void load() {
        if (!this.started) {
            this.loading = true;
            this.started = true;
            TagManager tagManager = TagManager.getInstance(this.context);
            tagManager.setVerboseLoggingEnabled(this.previewMode);
            // The result callback is registered with a two-second wait limit.
            tagManager.loadContainerPreferNonDefault(this.containerId, this.containerResId)
                    .setResultCallback(ContainerLoadCallback.create(this), 2, TimeUnit.SECONDS);
        }
    }

    void onContainerLoaded(ContainerHolder container) {
        // Same lock as emitOrQueue, so no subscription can be queued after the queue is drained
        // and before loading turns false.
        synchronized (RemoteConfig.class) {
            this.checkContainer(container);
            if (!this.pendingCallbacks.isEmpty()) {
                // checkContainer runs first, so these queued emissions already see a successfully
                // loaded container.
                for (Runnable runnable : this.pendingCallbacks) {
                    runnable.run();
                }
                this.pendingCallbacks.clear();
            }
            this.loading = false;
        }
    }

    private <T> Observable<T> toObservable(Func0<T> source) {
        return Observable.create(ConfigEmitter.create(this, source));
    }

    void emitOrQueue(Func0 source, Subscriber subscriber) {
        // Unlocked fast path; loading is checked again under the lock because the load may finish
        // between the two reads.
        if (this.loading) {
            synchronized (RemoteConfig.class) {
                if (this.loading) {
                    this.pendingCallbacks.add(DeferredEmission.create(this, subscriber, source));
                } else {
                    this.emitValue(subscriber, source);
                }
            }
        } else {
            this.emitValue(subscriber, source);
        }
    }

    void emitNow(Subscriber subscriber, Func0 source) {
        this.emitValue(subscriber, source);
    }

    /**
     * Calls source at this moment, so the value reflects the current container, then completes
     * after that single item.
     */
    private <T> void emitValue(Subscriber<? super T> subscriber, Func0<T> source) {
        subscriber.onNext(source.call());
        subscriber.onCompleted();
    }

    private void checkContainer(ContainerHolder container) {
        // On failure the status code becomes the value of an Errors event and is shown in a toast;
        // any container stored earlier is kept.
        if (!container.getStatus().isSuccess()) {
            Log.e("TagManager", "failure loading container");
            this.tracker.trackTiming("Errors", "Error loading tag manager", "init",
                    container.getStatus().getStatusCode());
            Toast.makeText(this.context, "Error inizializating App: " + container.getStatus().getStatusCode(),
                    Toast.LENGTH_SHORT).show();
        } else {
            this.container = container;
        }
    }

    @Override public boolean contains(String key) {
        // Returns the container's boolean value for key, or false when no container is loaded.
        return this.isContainerMissing() ? false : this.container.getContainer().getBoolean(key);
    }

    private boolean isContainerMissing() {
        return this.container == null || this.container.getContainer() == null;
    }

    @Override public String removeString(String key) {
        return this.getString(key, null);
    }

    /**
     * The long is narrowed to int and 0 counts as missing: a stored 5 returns 5, while a stored 0
     * with default 3 returns 3.
     */
    @Override public int getInt(String key, int defaultValue) {
        if (!this.isContainerMissing()) {
            int value = (int) this.container.getContainer().getLong(key);
            if (value != 0) {
                defaultValue = value;
            }
        }
        return defaultValue;
    }

    /**
     * The container key is the resource's entry name, e.g. R.string.welcome gives key welcome;
     * when that yields null, the local resource is formatted with the same args.
     */
    @Override public String getFormatted(int stringResId, Object... args) {
        Resources resources = this.context.getResources();
        String string = null;
        if (!this.isContainerMissing()) {
            string = this.formatLocalized(args, resources.getResourceEntryName(stringResId));
        }
        if (string == null) {
            string = resources.getString(stringResId, args);
        }
        return string;
    }

    private String formatLocalized(Object[] args, String raw) {
        Resources resources = this.context.getResources();
        Container configValues = this.container.getContainer();
        Locale locale = resources.getConfiguration().locale;
        String lang = locale.getLanguage();
        String value = null;
        // A non-English device first tries key_lang, e.g. welcome_de for German, formatted under
        // Locale.ENGLISH; English or an empty language goes straight to the base key.
        if (!TextUtils.isEmpty(lang) && !"en".equals(lang)) {
            value = configValues.getString(raw + "_" + lang);
            if (!TextUtils.isEmpty(value)) {
                return String.format(Locale.ENGLISH, value, args);
            }
        }
        // The base key is formatted with the device locale; an empty value returns null, sending
        // getFormatted to the local resource.
        value = configValues.getString(raw);
        try {
            if (!TextUtils.isEmpty(value)) {
                return String.format(locale, value, args);
            }
        } catch (MissingFormatArgumentException e) {
            // falls back to the unformatted value
            return value;
        }
        return null;
    }

    @Override public String getString(String key, String defaultValue) {
        if (!this.isContainerMissing()) {
            String value = this.container.getContainer().getString(key);
            // An empty remote value counts as missing and yields defaultValue.
            return TextUtils.isEmpty(value) ? defaultValue : value;
        } else {
            return defaultValue;
        }
    }

    final String lookupString(String key, String defaultValue) {
        return this.getString(key, defaultValue);
    }

    @Override public Observable<String> getStringAsync(String key, String defaultVal) {
        return toObservable(ConfigStringCallable.create(this, key, defaultVal));
    }

    final AppPreferences self() {
        return this;
    }

    /**
     * Lets callers wait until any pending load is done before using the synchronous getters.
     */
    @Override public Observable<AppPreferences> async() {
        return toObservable(ConfigSelfCallable.create(this));
    }

    @Override public void apply() {
        // Asks the tag manager to fetch the container again; with no container loaded nothing
        // happens.
        if (this.container != null) {
            this.container.refresh();
        }
    }
}
