/*
 * Holds identity, which returns its argument unchanged, null included.
 */
package app.support;

public abstract class ObjectUtils2 {

    public static Object identity(Object obj) {
        return obj;
    }
}
