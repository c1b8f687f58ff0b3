package com.dallero.wallkit.core;

import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.services.TimeOfTheDay;

public interface WallkitSettings {
    String getLabel();

    String getLocale();

    TimeOfTheDay getTimeOfDay();

    f.a_2<DetailLayout> getDetailRequest();

    f.a_2<TutorialLayout> getTutorialRequest();

    /**
     * AppListPresenter uses this as the age limit, in hours, after which a stored list is loaded
     * again.
     */
    int getCount();

    int getSize();

    /**
     * AppListPresenter shows this value as its title.
     */
    String getWallpaperPath();

    String getTitle();

    String getSubtitle();

    String getAccount();

    ChangeInterval getRotation();

    f.a_2<Void> getRefreshRequest();

    void setRotation(ChangeInterval value);
}
