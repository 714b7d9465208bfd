/*
 * Deprecated, non-instantiable holder of one shared EmptyHeaders instance.
 */
package app.support;

@Deprecated
public final class DeprecatedHolder {
    @Deprecated
    static final EmptyHeaders sharedInstance = new EmptyHeaders();

    private DeprecatedHolder() {
    }
}
