/*
 * Exposes one shared WalletItem instance, created by passing null to the parent constructor.
 */
package app.support;

public final class NoOpDispatcher extends WalletItem {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();

    private NoOpDispatcher() {
        super(null);
    }
}
