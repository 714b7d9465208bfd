/*
 * Stateless class exposing one shared INSTANCE; the constructor is private.
 */
package app.support;

public final class NoneUtil {
    @org.jetbrains.annotations.NotNull()
    public static final app.support.NoneUtil INSTANCE = new app.support.NoneUtil();
    
    private NoneUtil() {
        super();
    }
}
