/*
 * Feature check whose isEnabled always returns true.
 */
package app.support;

public abstract class FeatureFlags4 {

    public static boolean isEnabled() {
        return true;
    }

}
