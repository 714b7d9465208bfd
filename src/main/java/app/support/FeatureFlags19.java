/*
 * Feature check that returns true on every call.
 */
package app.support;

public abstract class FeatureFlags19 {

    public static boolean isEnabled() {
        return true;
    }
}
