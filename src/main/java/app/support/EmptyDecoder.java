/*
 * Singleton subclass of AbstractHelper; the private constructor makes INSTANCE the only instance.
 */
package app.support;

public final class EmptyDecoder extends AbstractHelper {

    public static final EmptyDecoder INSTANCE = new EmptyDecoder();

    private EmptyDecoder() {
        super();
    }

}
