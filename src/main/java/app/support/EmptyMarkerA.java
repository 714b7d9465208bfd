/*
 * Holds the sole instance in INSTANCE; the private constructor blocks any other creation.
 */
package app.support;

public final class EmptyMarkerA extends NoInstances {
    public static final EmptyMarkerA INSTANCE = new EmptyMarkerA();

    private EmptyMarkerA() {
        super();
    }
}
