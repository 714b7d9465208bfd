/*
 * A feature check that returns true unconditionally.
 */
package app.support;

public abstract class FeatureToggles2 {

    public static boolean isEnabled() {
        return true;
    }

}
