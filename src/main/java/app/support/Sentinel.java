/*
 * Singleton with a private constructor. Its one shared instance is useful only by identity.
 */
package app.support;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
