/*
 * Supplies the texts, icons, timings and rotation setting the screens read, plus Rx streams for
 * detail, tutorial and refresh requests. AppListPresenter uses getListRefreshHours to decide
 * whether to reload.
 */
package com.dallero.wallkit.core;

import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.services.TimeOfTheDay;

import rx.Observable;

public interface WallkitSettings {
    String getNotificationTitle();

    String getDailyTitle();

    TimeOfTheDay getTimeOfDay();

    Observable<DetailLayout> getDetailRequest();

    Observable<TutorialLayout> getTutorialRequest();

    int getListRefreshHours();

    int getNotificationIcon();

    /**
     * AppListPresenter shows this value as its rows' action text.
     */
    String getInstallCallToAction();

    String getNotificationText();

    String getNotificationImage();

    String getOpenAppTitle();

    ChangeInterval getRotation();

    /**
     * A list load emits only after this stream has also emitted, because AppListPresenter zips the
     * two streams.
     */
    Observable<Void> getRefreshRequest();

    void setRotation(ChangeInterval value);
}
