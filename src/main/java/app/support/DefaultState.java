/*
 * Holds one shared instance; the private constructor blocks any other.
 */
package app.support;

public final class DefaultState extends AbstractNonInstantiable {

    private DefaultState() {
        super();
    }

    public static final DefaultState instance = new DefaultState();
}
