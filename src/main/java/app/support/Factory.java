/*
 * Static helper that returns a new Builder on each call to create.
 */
package app.support;

public abstract class Factory {
    public static Builder create() {
        return new Builder();
    }
}
