package com.zennono.appynews;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.dallero.wallkit.ComponentLocator;
import com.dallero.wallkit.ComponentProvider;

import io.fabric.sdk.android.Fabric;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Exposes the component through ComponentProvider. getAppComponent casts whatever ComponentLocator
 * returns for a context to AppComponent.
 */
public class WallKitApp extends Application implements ComponentProvider {

    private AppComponent appComponent;

    public AppComponent getApplicationComponent() {
        return appComponent;
    }

    @Override
    public Object getComponent() {
        return getApplicationComponent();
    }

    public static AppComponent getAppComponent(Fragment view) {
        return getAppComponent(view.getActivity());
    }

    public static AppComponent getAppComponent(Context context) {
        return (AppComponent) ComponentLocator.getComponent(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Libraries start before the component is built, so crash reporting is active during
        // setup.
        initLibraries();

        appComponent = DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .setCoreModule(new com.dallero.wallkit.AppModule("com.zennono.appynews", false, this, "506", "506"))
                .build();
        // Services load right after the component is built, before any activity uses them.
        appComponent.getPreferences().load();

        // Configured with the font_default string resource and the fontPath attribute.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getResources().getString(R.string.font_default))
                .setFontAttrId(R.attr.fontPath).build());
    }

    protected void initLibraries() {
        // Protected so a subclass can replace the library setup.
        Fabric.with(this, new Crashlytics());
    }
}
