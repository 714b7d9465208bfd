/*
 * Singleton subclass whose private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class EmptyConstant extends ConstantsHolder3 {

    public static final EmptyConstant INSTANCE = new EmptyConstant();

    private EmptyConstant() {
        super();
    }
}
