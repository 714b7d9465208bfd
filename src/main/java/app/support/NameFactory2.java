/*
 * Static factory that wraps the given name in a new NameHolder.
 */
package app.support;

public abstract class NameFactory2 {
    public static NameHolder create(String name) {
        return new NameHolder(name);
    }
}
