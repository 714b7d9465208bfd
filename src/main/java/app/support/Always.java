/*
 * Holds one static check that returns true on every call and takes no inputs.
 */
package app.support;

public abstract class Always {
    public static boolean alwaysEnabled() {
        return true;
    }
}
