/*
 * Static check whose isAvailable always returns true; the abstract class only hosts it.
 */
package app.support;

public abstract class AvailabilityCheck {
    public static boolean isAvailable() {
        return true;
    }
}
