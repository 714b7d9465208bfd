/*
 * Hilt component scoped to a retained activity: it keeps a reference to the singleton component,
 * hands out activity component builders linked to itself, and serves the activity-retained
 * lifecycle. The constructor stores both references and then calls initialize, which creates the
 * memoized lifecycle supplier that getActivityRetainedLifecycle reads. That method therefore
 * depends on construction having finished.
 */
package app.support;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedComponent extends RetainedComponentBase {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponent self;
    /**
     * Assigned only in initialize and never replaced, so every lifecycle request goes through the
     * same memoized supplier.
     */
    private Provider lifecycleSupplier;

    ActivityRetainedComponent(SingletonComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        // self must be set before the activity component builders, which receive it, are made.
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.initialize(savedStateHandleHolder);
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
        // Hilt's own lifecycle provider, wrapped by MemoizedSupplier.of so the component keeps one
        // lifecycle; getActivityRetainedLifecycle casts whatever it yields.
        this.lifecycleSupplier = MemoizedSupplier.of(
                (Provider<ActivityRetainedLifecycle>) () -> ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is created on each call.
        return new ActivityComponentBuilderImpl(this.singletonComponent, this.self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle)this.lifecycleSupplier.get();
    }
}
