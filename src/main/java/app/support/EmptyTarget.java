/*
 * Stateless card helper singleton; the private constructor keeps INSTANCE the only instance.
 */
package app.support;

public final class EmptyTarget extends AbstractCardHelper {
   public static final EmptyTarget INSTANCE = new EmptyTarget();

    private EmptyTarget() {
        super();
    }
}
