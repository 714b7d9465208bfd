/*
 * Offers a static check that returns true unconditionally, for any caller.
 */
package app.support;

public abstract class AlwaysTrue {
    public static boolean check() {
        return true;
    }
}
