/*
 * Holds a single static check that reports true unconditionally, so any code branching on
 * isEnabled() always takes the enabled path.
 */
package app.support;

public abstract class AlwaysEnabled3 {

    public static boolean isEnabled() {
        return true;
    }
}
