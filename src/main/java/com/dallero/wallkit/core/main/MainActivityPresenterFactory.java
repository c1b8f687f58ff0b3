/*
 * Builds MainActivityPresenter instances for dependency injection. Each get() call takes a fresh
 * value from every provider and passes them to the constructor. It then runs the members injector
 * on the new instance, so field injection always follows construction. The providers themselves
 * are kept, not their values, so each presenter receives whatever the providers return at that
 * moment.
 */
package com.dallero.wallkit.core.main;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.model.services.AlarmRegistry;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import lib.mvvm.core.presenter.PresenterContext;

public final class MainActivityPresenterFactory implements Factory<MainActivityPresenter> {
    private final MembersInjector<MainActivityPresenter> membersInjector;

    private final Provider<PresenterContext> contextProvider;

    private final Provider<AlarmRegistry> pushSchedulerProvider;

    private final Provider<PrefStore> preferenceStoreProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<WallkitSettings> wallKitConfigProvider;

    public MainActivityPresenterFactory(
            MembersInjector<MainActivityPresenter> membersInjector,
            Provider<PresenterContext> contextProvider,
            Provider<AlarmRegistry> pushSchedulerProvider,
            Provider<PrefStore> preferenceStoreProvider,
            Provider<Navigator> navigatorProvider,
            Provider<WallkitSettings> wallKitConfigProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later, on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;

        this.contextProvider = contextProvider;
        assert pushSchedulerProvider != null;
        this.pushSchedulerProvider = pushSchedulerProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert wallKitConfigProvider != null;
        this.wallKitConfigProvider = wallKitConfigProvider;
    }

    @Override
    public MainActivityPresenter get() {
        // Arguments must follow the presenter constructor's parameter order: context, alarm
        // registry, preference store, navigator, settings.
        MainActivityPresenter instance =
                new MainActivityPresenter(
                        contextProvider.get(),
                        pushSchedulerProvider.get(),
                        preferenceStoreProvider.get(),
                        navigatorProvider.get(),
                        wallKitConfigProvider.get());
        // Member injection runs only after the constructor returns, so the constructor cannot
        // depend on injected fields.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only wraps the constructor, returning the Factory interface rather than the concrete class.
     */
    public static Factory<MainActivityPresenter> create(
            MembersInjector<MainActivityPresenter> membersInjector,
            Provider<PresenterContext> contextProvider,
            Provider<AlarmRegistry> pushSchedulerProvider,
            Provider<PrefStore> preferenceStoreProvider,
            Provider<Navigator> navigatorProvider,
            Provider<WallkitSettings> wallKitConfigProvider) {
        return new MainActivityPresenterFactory(
                membersInjector, contextProvider, pushSchedulerProvider,
                preferenceStoreProvider, navigatorProvider, wallKitConfigProvider);
    }
}
