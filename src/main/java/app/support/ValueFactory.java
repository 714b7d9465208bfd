/*
 * Static factory that returns a new StringArgDirections14 for the given name on each call.
 */
package app.support;

public abstract class ValueFactory {
    public static StringArgDirections14 create(String name) {
        return new StringArgDirections14(name);
    }
}
