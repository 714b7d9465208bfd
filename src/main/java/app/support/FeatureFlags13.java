/*
 * Reports the flag as a fixed true; the class holds no state.
 */
package app.support;

public abstract class FeatureFlags13 {

    public static boolean isEnabled() {
        return true;
    }
}
