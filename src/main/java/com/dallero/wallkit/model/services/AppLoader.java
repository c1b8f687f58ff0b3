/*
 * Wraps a native-ad loader in RxJava Observables that deliver App values. loadApp and loadApps
 * each create an Observable whose OnSubscribe callback calls back into requestApp or requestApps.
 * Those start the ad request with a listener that holds the subscriber, and the listener later
 * emits the result or routes failures through reportError. Both streams subscribe on the io
 * scheduler and fail with a timeout if nothing arrives within 15 seconds.
 */
package com.dallero.wallkit.model.services;

import android.app.Activity;
import android.app.Application;

import com.dallero.nativeads.AdErrorType;
import com.dallero.nativeads.NativeAd;
import com.dallero.nativeads.NativeAdListLoader;
import com.dallero.nativeads.NativeAdLoader;
import com.dallero.wallkit.model.App;

import java.net.SocketException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AppLoader {

    /**
     * Single-ad loader built once per AppLoader and reused by every loadApp subscription through
     * requestApp.
     */
    private final NativeAdLoader client;
    private final Application application;

    public AppLoader(Application application, String unitId) {
        client = new NativeAdLoader(application, unitId);
        this.application = application;
    }

    public Observable<App> loadApp(){
        return Observable.create(AppLoadCallback.create(this))
                .timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io());
    }

    void requestApp(Subscriber subscriber) {
        client.loadAd(new SingleAppCallback(this, subscriber));
    }

    /**
     * Unlike loadApp, each call makes a new NativeAdListLoader for listUnit, and the OnSubscribe
     * holds it, so every subscription of the returned Observable uses that same list loader.
     */
    public Observable<List<App>> loadApps(String listUnit){
        return Observable
                .create(AppsLoadCallback.create(this,
                                           new NativeAdListLoader(application, listUnit)))
                .timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io());
    }

    void requestApps(NativeAdListLoader client, Subscriber subscriber) {
        client.loadAds(new AppListCallback(this, subscriber));
    }

    /**
     * Does nothing when subscriber.isUnsubscribed() is true. CONNECTION_ERROR becomes a SocketException, so
     * callers can tell network failures apart by type. Any other type becomes a RuntimeException
     * that wraps error when it is non-null. The message reads "outerMessage: TYPE".
     */
    final void reportError(Subscriber<?> subscriber, AdErrorType errorType,
                           String outerMessage, Throwable error) {
        if(!subscriber.isUnsubscribed()) {
            String message = outerMessage + ": " + errorType;
            if(errorType == AdErrorType.CONNECTION_ERROR) {
                subscriber.onError(new SocketException(message));
            }
            else {
                subscriber.onError(error == null?new RuntimeException(message):new RuntimeException(message, error));
            }
        }
    }

    /**
     * Forwards to NativeAd with the ad that the App holds.
     */
    public void reportImpression(Activity activity, App app) {
        NativeAd.reportImpression(activity, app.getNativeAd());
    }
}
