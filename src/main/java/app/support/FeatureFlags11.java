/*
 * Returns a fixed true; no state or input affects the result.
 */
package app.support;

public abstract class FeatureFlags11 {

    public static boolean isEnabled() {
        return true;
    }
}
