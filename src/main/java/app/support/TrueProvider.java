/*
 * Provides a static method that takes no input and returns true unconditionally.
 */
package app.support;

public abstract class TrueProvider {
    public static boolean alwaysTrue() {
        return true;
    }
}
