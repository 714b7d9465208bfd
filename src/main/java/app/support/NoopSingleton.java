/*
 * Holds the one shared instance; the private constructor blocks any others.
 */
package app.support;

public final class NoopSingleton extends SealedBase2 {
    public static final NoopSingleton INSTANCE = new NoopSingleton();

    private NoopSingleton() {
        super();
    }
}
