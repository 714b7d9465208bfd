/*
 * Same pattern: one public shared instance, and a private constructor that prevents any other from
 * being made.
 */
package app.support;

public final class EmptyHeadersMarker extends NonInstantiableHolder {
    public static final EmptyHeadersMarker instance = new EmptyHeadersMarker();

    private EmptyHeadersMarker() {
        super();
    }
}
