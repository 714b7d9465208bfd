package app.support;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedComponent extends RetainedComponentBase {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponent self;
    private HeaderSink lifecycleSupplier;

    ActivityRetainedComponent(SingletonComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        // self must be set before initialize, which passes it to RetainedLifecycleFactory.
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.initialize(savedStateHandleHolder);
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
        // The factory is wrapped by MemoizedSupplier.of; getActivityRetainedLifecycle casts
        // whatever it yields.
        this.lifecycleSupplier = MemoizedSupplier.of(new RetainedLifecycleFactory(this.singletonComponent, this.self, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.singletonComponent, this.self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle)this.lifecycleSupplier.get();
    }
}
