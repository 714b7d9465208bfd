/*
 * Hard-wired flag: isEnabled returns true on every call.
 */
package app.support;

public abstract class FeatureFlags14 {
    public static boolean isEnabled() {
        return true;
    }
}
