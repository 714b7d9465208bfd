/*
 * Declares resolving and assigning a result over an object array; initializing the interface runs
 * a native registration call.
 */
package app.support;

public interface ItemResolver {
    static boolean register() {
        NativeBridge.register(ItemResolver.class, 1468);
        return true;
    }

    boolean registered = register();

    int defaultValue = 0;

    int resolve(ObjectArray<?> records);
    void assign(ObjectArray<?> records, int result);
}
