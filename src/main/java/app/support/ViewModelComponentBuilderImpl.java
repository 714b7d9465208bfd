/*
 * A builder for the view-model component. Each setter takes a required dependency and rejects
 * null, and build checks that both were supplied before it creates a ViewModelFactoryModule. That
 * module receives the parent singleton component, the retained component, fresh module instances
 * made on every build call, and the handle and lifecycle that were set.
 */
package app.support;

import dagger.internal.Preconditions;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  private final SingletonComponentImpl parentComponent;

  private final ActivityRetainedComponent viewModelModule;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  ViewModelComponentBuilderImpl(SingletonComponentImpl parentComponent,
      ActivityRetainedComponent viewModelModule) {
    this.parentComponent = parentComponent;
    this.viewModelModule = viewModelModule;
  }

  @Override
  public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
    return this;
  }

  @Override
  public ViewModelEntryPoint build() {
    // checkBuilderRequirement throws when a setter was never called; a null cannot reach these
    // fields through the setters, because they reject it.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelFactoryModule(parentComponent, viewModelModule, new ServiceModule(), new CommonModule(), new TypeResolvers(), new ServiceProvidersModule(), new TrustDeviceViewModelProvider(), new AppSettingsProvider(), savedStateHandle, viewModelLifecycle);
  }
}
