/*
 * Singleton: the private constructor makes INSTANCE the only instance there is.
 */
package app.support;

public final class EmptyDirectBuf extends AbstractNonInstantiable {

    public static final EmptyDirectBuf INSTANCE = new EmptyDirectBuf();

    private EmptyDirectBuf() {
        super();
    }
}
