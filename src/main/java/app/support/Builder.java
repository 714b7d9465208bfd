/*
 * Dagger component builder in which callers must supply an ApplicationContextModule. build fills
 * every other module with a new default instance before it creates the SingletonComponentImpl.
 */
package app.support;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class Builder {
  private AppProvidersModule2 savedStateModule;

  private ApplicationContextModule contextModule;

  private ServiceResolver2 viewModelModule;

  private ApiModule retainedModule;

  private AppProvidersModule viewModule;

  private ServiceFactory2 lifecycleModule;

  Builder() {
  }

  public Builder setContextModule(ApplicationContextModule contextModule) {
    // Null is refused here, so a bad argument fails at this call rather than later in build.
    this.contextModule = Preconditions.checkNotNull(contextModule);
    return this;
  }

  public BaseEntryPoint build() {
    if (savedStateModule == null) {
      this.savedStateModule = new AppProvidersModule2();
    }
    // Throws if setContextModule was never called; the other modules have no setter, so they are
    // always the defaults.
    Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
    if (viewModelModule == null) {
      this.viewModelModule = new ServiceResolver2();
    }
    if (retainedModule == null) {
      this.retainedModule = new ApiModule();
    }
    if (viewModule == null) {
      this.viewModule = new AppProvidersModule();
    }
    if (lifecycleModule == null) {
      this.lifecycleModule = new ServiceFactory2();
    }
    return new SingletonComponentImpl(savedStateModule, contextModule, viewModelModule, retainedModule, viewModule, lifecycleModule);
  }
}
