/*
 * Builds the per-activity Hilt component: the constructor fixes the application and retained
 * components, activity() supplies the Activity, and build() combines all three into a new
 * HiltAppComponent. activity() must be called before build(), and each build() call creates a
 * fresh component from the current fields.
 */
package app.support;

import dagger.internal.Preconditions;
import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentBuilderImpl
    implements ActivityComponentBuilder {
  private Activity activity;

  private final SingletonComponentImpl applicationComponent;
  private final ActivityRetainedComponent activityRetainedComponent;

  ActivityComponentBuilderImpl(
      SingletonComponentImpl applicationComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    // A null activity fails here at once instead of surfacing later in build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityEntryComponent build() {
    // Calling build() before activity() fails here, because the activity field is still null.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return
        new HiltAppComponent(applicationComponent, activityRetainedComponent, activity);
  }
}
