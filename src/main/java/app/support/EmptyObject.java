/*
 * Holds one shared instance, created when the class loads and built by passing null to
 * BaseSingleton. The private constructor keeps other code from making more.
 */
package app.support;

public final class EmptyObject extends BaseSingleton {

    public static final EmptyObject INSTANCE = new EmptyObject();

    private EmptyObject() {
        super(null);
    }
}
