/*
 * Holds the one shared instance; the private constructor blocks any others.
 */
package app.support;

public final class DefaultSingleton extends SealedBase2 {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {
        super();
    }
}
