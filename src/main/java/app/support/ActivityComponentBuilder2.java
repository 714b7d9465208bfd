/*
 * Builds the activity-retained component. savedStateHandleHolder must be called with a non-null
 * holder before build, which passes that holder and the stored singleton component into the new
 * component.
 */
package app.support;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityComponentBuilder2  implements ActivityRetainedComponentBuilder{
    private final SingletonComponentImpl activityComponent;
    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityComponentBuilder2( SingletonComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public ActivityComponentBuilder2 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull( savedStateHandleHolder );
        return this;
    }


    @Override
    public ActivityRetainedComponent build() {
        // Throws if savedStateHandleHolder was never called, so a component is never built without
        // its holder.
        Preconditions.checkBuilderRequirement( this.savedStateHandleHolder, SavedStateHandleHolder.class );
        return new ActivityRetainedComponent( this.activityComponent, this.savedStateHandleHolder);
    }
}
