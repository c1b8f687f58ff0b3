/*
 * Declares every screen change the presenters can request, each taking the host it needs.
 * AppListPresenter uses openAppDetailWithCover when a row cover is clicked and openAd when the
 * open button is clicked.
 */
package com.dallero.wallkit.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dallero.nativeads.NativeAdData;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.ScreenshotsArg;
import com.dallero.wallkit.core.tutorial.TutorialLayout;

import lib.mvvm.core.ActivityHolder;

/**
 * Screen changes go through ActivityHolder hosts, and only openAd takes a plain Context. The close,
 * openPrivacyPolicy and closeDrawer methods take the Activity.
 */
public interface Navigator {

    void close(Activity activity);

    void openPrivacyPolicy(Activity activity);

    void closeDrawer(Activity activity);

    void openSettings(ActivityHolder context);

    void openScreenshots(ActivityHolder context, ScreenshotsArg arg);

    void openTutorial(ActivityHolder context, TutorialLayout tutorial);

    void openAppDetail(ActivityHolder context, AppDetailArgument arg, String label);

    /**
     * AppListPresenter passes the clicked row view as cover and "appCover" as the transition name.
     */
    void openAppDetailWithCover(ActivityHolder context, AppDetailArgument arg, String label, View cover, String transitionName);

    /**
     * AppListPresenter passes its screen name as event, null as item, and the app's name, click
     * destination, native ad and ad type.
     */
    void openAd(Context context, String event, String item, String itemName, String clickDestination, NativeAdData nativeAd, String adType);
}
