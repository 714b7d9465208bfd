/*
 * Exposes one shared instance; the private constructor prevents any other from being created.
 */
package app.support;

public final class EmptyDataMarker extends NonInstantiableHolder {
    public static final EmptyDataMarker instance = new EmptyDataMarker();

    private EmptyDataMarker() {
        super();
    }
}
