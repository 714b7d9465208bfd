/*
 * Static isEnabled always returns true; instances carry no state.
 */
package app.support;

public abstract class FeatureFlags20 {
    public FeatureFlags20() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
