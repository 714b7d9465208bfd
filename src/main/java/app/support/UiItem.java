package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The closed base DefaultInstance, NullHandler and NullSentinel3 extend: only they make
 * instances, each through the marker constructor they call with null. They are the events the
 * trust-device message screens send to TrustDeviceViewModel.onEvent.
 */
public abstract class UiItem implements IEvent {
    protected UiItem(DefaultConstructorMarker marker) {
    }
}
