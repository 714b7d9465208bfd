/*
 * One static check, isEnabled, which always returns true.
 */
package app.support;

public abstract class FeatureFlags10 {
    public static boolean isEnabled() {
        return true;
    }
}
