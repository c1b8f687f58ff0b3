/*
 * Builds and posts one notification that opens the detail screen for an AppDetailArgument. With an
 * App in the argument it downloads the app icon and screenshot; otherwise it uses bannerUrl and
 * resource bitmaps. When a banner exists it adds a big-picture style and a details action, then
 * sets a RemoteViews built from the configured layout and view ids as the expanded view. Every
 * call posts under id 1, so a new notification replaces the previous one.
 */
package com.dallero.wallkit.ui.services;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dallero.resources.ResourceIds;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.pushscheduler.NotificationShower;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.SingleFragmentActivity;

import lib.mvvm.core.BaseViewModel;
import mvvm.ui.base.BaseFragment;

public class NotificationPresenter implements NotificationShower {

    private final NotificationManager notificationManager;
    /**
     * Large icon of the big-picture view when the argument has no App, and the icon of the details
     * action.
     */
    private int iconResId;
    private Application application;
    /**
     * Fallback banner when there is no App and bannerUrl is empty.
     */
    private int bannerResId;
    /**
     * Collapsed large icon when there is no App, and the fallback for an App whose icon URL is
     * empty.
     */
    private int appIconResId;
    private Class<? extends BaseFragment<? extends BaseViewModel<AppDetailArgument, ?>>>
            detailActivityClass;
    private int layoutId;
    private int contentClickViewId;
    /**
     * This id and the next three name views in layoutId; a value of 0 or less leaves that view
     * untouched in buildBigContentView.
     */
    private final int imageViewId;
    private final int titleViewId;
    private final int textViewId;
    private final int bannerViewId;
    private final ImageLoader imageLoader;

    public NotificationPresenter(Application application, ImageLoader imageLoader,
            Class<? extends BaseFragment<? extends BaseViewModel<AppDetailArgument, ?>>>
                    detailActivityClass, int appIconResId, int bannerResId, int iconResId, int layoutId,
            int contentClickViewId, int imageViewId, int titleViewId, int textViewId,
            int bannerViewId) {

        this.application = application;
        this.imageLoader = imageLoader;
        this.detailActivityClass = detailActivityClass;
        this.appIconResId = appIconResId;
        this.bannerResId = bannerResId;
        this.iconResId = iconResId;
        this.layoutId = layoutId;
        this.contentClickViewId = contentClickViewId;
        this.imageViewId = imageViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
        this.bannerViewId = bannerViewId;
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

    }

    @Override public void show(String title, String text, String bannerUrl,
            AppDetailArgument argument, int smallIcon) {
        showNotification(title, text, bannerUrl, argument, smallIcon, null);
    }

    /**
     * Always returns an intent for SingleFragmentActivity carrying the configured detail class and
     * the argument. setFlags replaces any flags already on it with
     * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, which keeps the opened activity out of the recent-apps
     * list.
     */
    private Intent createIntent(AppDetailArgument arg, Class activityClass) {
        if (arg.getApp() != null && activityClass != null) {
            Intent i = new Intent(this.application,
                    activityClass).putExtra("url", arg.getApp().getClickDestination());
        }
        Intent intent = SingleFragmentActivity.createIntent(this.application, this.detailActivityClass, arg);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    public void showNotification(String title, String contentText, String bannerUrl,
            AppDetailArgument arg, int icon, Class activityClass) {
        // arg must not be null; a null App selects the bannerUrl and resource-bitmap path below.
        App app = arg.getApp();
        boolean hasApp = app != null;

        Intent intent = createIntent(arg, activityClass);
        // Request code 1 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // replace its extras, so tapping an older notification opens the latest argument. Android
        // 12 and later also ask whether it is mutable.
        PendingIntent contentIntent = PendingIntent.getActivity(this.application, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Starts as the iconResId bitmap; with an App it becomes the downloaded icon, or the
        // appIconResId bitmap when the icon URL is empty.
        Bitmap appIcon = this.loadResourceBitmap(this.iconResId);
        if (hasApp) {
            appIcon = this.loadIcon(app.getIconUrl(), this.appIconResId);
        }

        // Html.fromHtml(...).toString() strips markup so the collapsed text is plain; DEFAULT_ALL
        // enables the default sound, vibration and lights.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this.application).setSmallIcon(icon).setContentTitle(title)
                        .setContentText(Html.fromHtml(contentText).toString())
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setLargeIcon(hasApp ? appIcon : this.loadResourceBitmap(this.appIconResId))
                        .setDefaults(Notification.DEFAULT_ALL);

        Bitmap banner = null;
        if (!hasApp) {
            banner = this.loadIcon(bannerUrl, this.bannerResId);
        } else {
            // The screenshot has no resource fallback, so a null result from the loader sends this
            // call down the plain branch below.
            banner = this.imageLoader.load(app.getScreenshotUrl());
        }
        Notification notification;
        // A banner selects the big-picture style plus a show-details action that fires the same
        // content intent.
        if (banner != null) {
            notification = builder.setStyle(new NotificationCompat.BigPictureStyle(builder).bigPicture(banner)
                    .setBigContentTitle(title)
                    .bigLargeIcon(appIcon)
                    .setSummaryText(contentText)).addAction(this.iconResId,
                    this.application.getString(ResourceIds.show_details), contentIntent).build();
        } else {
            notification = builder.setContentText(Html.fromHtml(contentText).toString()).setContentTitle(title).build();
        }

        // Runs after build() because it writes into the built notification, and before notify() so
        // the posted notification carries the custom layout.
        if (banner != null) {
            this.buildBigContentView(title, contentText, contentIntent, appIcon, banner,
                    notification, hasApp);
        }

        notificationManager.notify(1, notification);
    }

    /**
     * Fills the expanded layout: the banner in imageViewId, the title and plain text, and, only
     * with an App, the app icon in bannerViewId with its padding cleared. contentClickViewId gets
     * the content intent without the id check used for the others.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN) protected void buildBigContentView(String title, String contentText,
            PendingIntent contentIntent, Bitmap appIcon, Bitmap banner,
            Notification notification, boolean hasApp) {

        RemoteViews notificationView =
                new RemoteViews(this.application.getPackageName(), this.layoutId);

        if (this.imageViewId > 0) {
            notificationView.setImageViewBitmap(this.imageViewId, banner);
        }
        if (this.titleViewId > 0) {
            notificationView.setTextViewText(this.titleViewId, title);
        }
        if (this.textViewId > 0) {
            notificationView.setTextViewText(this.textViewId,
                    Html.fromHtml(contentText).toString());
        }
        if (this.bannerViewId > 0 && hasApp) {
            notificationView.setImageViewBitmap(this.bannerViewId, appIcon);
            notificationView.setViewPadding(this.bannerViewId, 0, 0, 0, 0);
        }

        notificationView.setOnClickPendingIntent(this.contentClickViewId, contentIntent);

        notification.bigContentView = notificationView;
    }

    /**
     * Loads the fallback first, then replaces it with the URL's result whenever the URL is
     * non-empty, even when that result is null.
     */
    private Bitmap loadIcon(String url, int fallbackResId) {
        Bitmap bitmap = this.loadResourceBitmap(fallbackResId);

        if (!TextUtils.isEmpty(url)) {
            bitmap = this.imageLoader.load(url);
        }
        return bitmap;
    }

    /**
     * Returns null unless the resource yields a BitmapDrawable, as a vector or shape drawable does
     * not.
     */
    private Bitmap loadResourceBitmap(int resourceId) {
        Bitmap bitmap = null;

        Drawable drawable = this.loadDrawable(this.application, resourceId);
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        }

        return bitmap;
    }

    private Drawable loadDrawable(Context context, int drawableResourceId) {
        return ResourcesCompat.getDrawable(context.getResources(), drawableResourceId, null);
    }

}
