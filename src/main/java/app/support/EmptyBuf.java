/*
 * Singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class EmptyBuf extends AbstractHelper {

    public static final EmptyBuf INSTANCE = new EmptyBuf();

    private EmptyBuf() {
        super();
    }
}
