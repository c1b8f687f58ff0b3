/*
 * Dependency-injection members injector for AppEventService. It first runs the IntentService
 * injector on the instance, then sets its handler field from the provider.
 */
package com.dallero.wallkit.core.applistener;

import android.app.IntentService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppEventServiceMembersInjector implements MembersInjector<AppEventService> {
  private final MembersInjector<IntentService> intentServiceInjector;

  private final Provider<AppEventHandler> handlerProvider;

  public AppEventServiceMembersInjector(
      MembersInjector<IntentService> intentServiceInjector,
      Provider<AppEventHandler> handlerProvider) {
    assert intentServiceInjector != null;
    this.intentServiceInjector = intentServiceInjector;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(AppEventService instance) {
    // A null instance fails at once with a clear message, instead of failing inside a delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    intentServiceInjector.injectMembers(instance);
    // A get call is made on every injection, so each service instance receives whatever the
    // provider returns at that moment.
    instance.handler = handlerProvider.get();
  }

  public static MembersInjector<AppEventService> create(
      MembersInjector<IntentService> intentServiceInjector,
      Provider<AppEventHandler> handlerProvider) {
    return new AppEventServiceMembersInjector(intentServiceInjector, handlerProvider);
  }
}
