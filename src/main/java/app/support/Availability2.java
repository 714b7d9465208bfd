/*
 * Reports availability as a constant, since isAvailable returns true unconditionally.
 */
package app.support;

public abstract class Availability2 {

    public static boolean isAvailable() {
        return true;
    }

}
