/*
 * Feature check whose isEnabled always returns true and reads no state.
 */
package app.support;

public abstract class Flags {
    public static boolean isEnabled() {
        return true;
    }
}
