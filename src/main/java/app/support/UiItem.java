package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The closed base DefaultInstance, NullHandler and NullSentinel3 extend: only they make
 * instances, each through the marker constructor they call with null.
 */
public abstract class UiItem {
    protected UiItem(DefaultConstructorMarker marker) {
    }
}
