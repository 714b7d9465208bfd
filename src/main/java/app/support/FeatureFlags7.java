/*
 * Feature check whose isFeatureEnabled unconditionally returns true.
 */
package app.support;

public abstract class FeatureFlags7 {

    public static boolean isFeatureEnabled() {
        return true;
    }
}
