package com.zennono.appynews;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.dallero.wallkit.ComponentLocator;
import com.dallero.wallkit.ComponentProvider;

import io.fabric.sdk.android.Fabric;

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
        return getAppComponent(view.h());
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
                .appModule(new AppModule(this))
                .wallkitAppModule(new com.dallero.wallkit.AppModule("com.zennono.appynews", false, this, "506", "506"))
                .build();
        // Services load right after the component is built, before any activity uses them.
        appComponent.getServices().load();

        // Configured with the font_default string resource and the fontPath attribute.
        g.a.a.a.a_2.a(new g.a.a.a.b_2().a(getResources().getString(R.string.font_default)).a(R.attr.fontPath).a());
    }

    protected void initLibraries() {
        // Protected so a subclass can replace the library setup.
        Fabric.with(this, new Crashlytics());
    }
}
