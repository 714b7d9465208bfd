/*
 * Reports a feature switch that this code hard-wires to enabled.
 */
package app.support;

public abstract class FeatureFlags17 {

    public static boolean isEnabled() {
        return true;
    }
}
