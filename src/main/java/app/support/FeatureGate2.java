/*
 * Gate whose single check returns true on every call.
 */
package app.support;

public abstract class FeatureGate2 {
    public static boolean isAlwaysEnabled() {
        return true;
    }
}
