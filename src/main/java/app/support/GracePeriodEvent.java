package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The closed base its singletons and value objects extend: only they make instances, each through
 * the marker constructor they call with null.
 */
public abstract class GracePeriodEvent {
    protected GracePeriodEvent(DefaultConstructorMarker marker) {
    }
}
