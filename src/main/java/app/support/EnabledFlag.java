/*
 * Wraps one boolean that is set at construction and read through isEnabled.
 */
package app.support;

public class EnabledFlag {
    private boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
