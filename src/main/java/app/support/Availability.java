/*
 * Static availability check whose single method unconditionally returns true.
 */
package app.support;

public abstract class Availability {

    public static boolean isAvailable() {
        return true;
    }
}
