package com.dallero.wallkit.model.services;

import android.app.Activity;
import android.app.Application;

import com.dallero.nativeads.AdErrorType;
import com.dallero.nativeads.NativeAd;
import com.dallero.nativeads.NativeAdListLoader;
import com.dallero.nativeads.NativeAdLoader;
import com.dallero.wallkit.model.App;

import f.q;

import java.net.SocketException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppLoader {

    private final NativeAdLoader client;
    private final Application application;

    public AppLoader(Application application, String unitId) {
        // Only loadApp and requestApp use this single-ad client. List loads build their own
        // loader.
        client = new NativeAdLoader(application, unitId);
        this.application = application;
    }

    public f.a_2<App> loadApp(){
        return f.a_2.a(AppLoadCallback.create(this))
                .a(15L, TimeUnit.SECONDS)
                .a(f.h.i.b());
    }

    void requestApp(q subscriber) {
        client.loadAd(new SingleAppCallback(this, subscriber));
    }

    /**
     * Each call makes a fresh NativeAdListLoader for listUnit. The loader travels inside the
     * callback to requestApps.
     */
    public f.a_2<List<App>> loadApps(String listUnit){
        return f.a_2
                .a(AppsLoadCallback.create(this,
                                           new NativeAdListLoader(application, listUnit)))
                .a(15L, TimeUnit.SECONDS)
                .a(f.h.i.b());
    }

    void requestApps(NativeAdListLoader client, q subscriber) {
        client.loadAds(new AppListCallback(this, subscriber));
    }

    /**
     * Does nothing when subscriber.e() is true. CONNECTION_ERROR becomes a SocketException, so
     * callers can tell network failures apart by type. Any other type becomes a RuntimeException
     * that wraps error when it is non-null. The message reads "outerMessage: TYPE".
     */
    final void reportError(q<?> subscriber, AdErrorType errorType,
                           String outerMessage, Throwable error) {
        if(!subscriber.e()) {
            String message = outerMessage + ": " + errorType;
            if(errorType == AdErrorType.CONNECTION_ERROR) {
                subscriber.a(new SocketException(message));
            }
            else {
                subscriber.a(error == null?new RuntimeException(message):new RuntimeException(message, error));
            }
        }
    }

    /**
     * Only reports an impression for the app's native ad. Nothing is launched here.
     */
    public void openApp(Activity activity, App app) {
        NativeAd.reportImpression(activity, app.getNativeAd());
    }
}
