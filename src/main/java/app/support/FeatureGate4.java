/*
 * Feature check whose isEnabled method always returns true.
 */
package app.support;

public abstract class FeatureGate4 {

    public static boolean isEnabled() {
        return true;
    }
}
