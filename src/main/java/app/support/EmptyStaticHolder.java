/*
 * Subclass with no state of its own, shared through the single INSTANCE.
 */
package app.support;

public final class EmptyStaticHolder extends AbstractStaticHolder {

    public static final EmptyStaticHolder INSTANCE = new EmptyStaticHolder();

    private EmptyStaticHolder() {
        super();
    }
}
