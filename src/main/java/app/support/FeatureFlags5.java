/*
 * Flag check with no state whose isEnabled always returns true.
 */
package app.support;

public abstract class FeatureFlags5 {
    public static boolean isEnabled() {
        return true;
    }
}
