/*
 * Holder for a static check that always returns true.
 */
package app.support;

public abstract class Flags2 {
    public static boolean alwaysTrue() {
        return true;
    }
}
