package com.zennono.appynews;

import com.dallero.wallkit.core.main.MainActivityPresenter;
import com.dallero.wallkit.core.tutorial.TutorialViewModel;

/**
 * Adds the main and tutorial view-model accessors to the base wallkit component.
 */
public interface AppComponent extends com.dallero.wallkit.AppComponent {

    MainActivityPresenter getMainController();

    TutorialViewModel getTutorialController();
}
