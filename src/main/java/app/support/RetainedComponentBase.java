package app.support;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Activity-retained Hilt component type with no members of its own, like ActivityEntryComponent
 * one level down: it hands out the activity component builder and the retained lifecycle.
 */
public abstract class RetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, Marker5 {
}
