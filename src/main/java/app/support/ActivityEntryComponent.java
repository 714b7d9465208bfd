/*
 * Combines Hilt's activity component, its view-model and fragment-builder entry points, and
 * several app callback interfaces into one abstract type, so one generated implementation can
 * serve them all; it adds no members of its own.
 */
package app.support;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ActivityEntryComponent implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ResponseHandler2, ResultCallback5,
        EventListener, ResultListener6, Marker5, CameraActivityCallback {
}
