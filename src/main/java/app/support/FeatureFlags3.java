/*
 * Reports the feature as supported unconditionally.
 */
package app.support;

public abstract class FeatureFlags3 {
    public static boolean isSupported() {
        return true;
    }
}
