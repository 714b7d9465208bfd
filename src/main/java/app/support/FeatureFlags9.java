/*
 * Exposes one static check whose answer is fixed: isEnabled always returns true.
 */
package app.support;

public abstract class FeatureFlags9 {
    public static boolean isEnabled() {
        return true;
    }
}
