/*
 * Reports a fixed state: isEnabled() takes no input and returns true on every call.
 */
package app.support;

public abstract class AlwaysEnabled4 {
    public static boolean isEnabled() {
        return true;
    }
}
