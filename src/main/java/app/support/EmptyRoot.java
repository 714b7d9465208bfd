/*
 * A singleton subclass of NoInstanceBase; the private constructor makes INSTANCE the only instance
 * the code creates.
 */
package app.support;

public final class EmptyRoot extends NoInstanceBase {
    public static final EmptyRoot INSTANCE = new EmptyRoot();

    private EmptyRoot() {
        super();
    }
}
