/*
 * Single shared instance with no state; the private constructor blocks others.
 */
package app.support;

public final class EmptyUtil {
    @org.jetbrains.annotations.NotNull()
    static final app.support.EmptyUtil INSTANCE = new app.support.EmptyUtil();
    
    private EmptyUtil() {
        super();
    }
}
