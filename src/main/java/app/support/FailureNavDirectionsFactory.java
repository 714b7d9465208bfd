/*
 * Static factory that wraps a description in a new FailureNavDirections instance.
 */
package app.support;

public abstract class FailureNavDirectionsFactory {

    public static FailureNavDirections create(String description) {
        return new FailureNavDirections(description);
    }
}
