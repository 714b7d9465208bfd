/*
 * A static shortcut that builds ActionWithStringAndIntDirections from a string and an int.
 */
package app.support;

public abstract class ValueFactory3 {
    public static ActionWithStringAndIntDirections create(String owner, int amount) {
        return new ActionWithStringAndIntDirections(owner, amount);
    }
}
