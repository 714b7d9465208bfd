package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The closed base of NoOpDispatcher and FlagState: only they make instances, each through the
 * marker constructor they call with null.
 */
public abstract class WalletItem {
    protected WalletItem(DefaultConstructorMarker marker) {
    }
}
