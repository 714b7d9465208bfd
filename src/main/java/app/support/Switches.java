/*
 * Switch whose isEnabled always returns true and takes no input.
 */
package app.support;

public abstract class Switches {
    public static boolean isEnabled() { return true; }
}
