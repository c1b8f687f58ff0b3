package com.zennono.appynews;

import com.zennono.appynews.ui.shell.AppRepository;
import com.dallero.wallkit.model.services.BookmarkRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideAppServicesFactory implements Factory<BookmarkRepository>  {
  private final AppModule module;
  private final Provider<AppRepository> appRepositoryProvider;

  public ProvideAppServicesFactory(AppModule module, Provider<AppRepository> appRepositoryProvider) {  
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BookmarkRepository get() {  
    return provideBookmarkRepository();
  }

  public BookmarkRepository provideBookmarkRepository() {  
    // AppRepository is resolved on every call. The module hands it back as the BookmarkRepository.
    BookmarkRepository provided = module.provideBookmarkRepository(appRepositoryProvider.get());
    // A null result throws here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BookmarkRepository> create(AppModule module, Provider<AppRepository> appRepositoryProvider) {  
    return new ProvideAppServicesFactory(module, appRepositoryProvider);
  }
}
