/*
 * Abstract type with no body that only combines five interfaces, two of them Hilt entry points, so
 * a single subclass can satisfy all of them at once.
 */
package app.support;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class BaseEntryPoint implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, Marker5, MessageListener, ItemDetailsProvider {
}
