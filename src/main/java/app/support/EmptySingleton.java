/*
 * Holds the one shared instance; the private constructor blocks any others.
 */
package app.support;

public final class EmptySingleton extends NonInstantiableBase {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    private EmptySingleton() {
        super();
    }
}
