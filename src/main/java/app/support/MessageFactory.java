/*
 * Static factory that wraps the given id in a new SingleNameDirections.
 */
package app.support;

public abstract class MessageFactory {

    public static SingleNameDirections create(final String id) {
        return new SingleNameDirections(id);
    }
}
