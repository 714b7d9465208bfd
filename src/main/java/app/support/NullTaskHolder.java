/*
 * Singleton ConstantsBase subclass; the private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class NullTaskHolder extends ConstantsBase {
    public static final NullTaskHolder INSTANCE = new NullTaskHolder();

    private NullTaskHolder() {
        super();
    }
}
