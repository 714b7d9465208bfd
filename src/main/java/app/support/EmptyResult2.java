/*
 * Singleton subclass of ConstantsHolder3; the private constructor makes INSTANCE the only
 * instance.
 */
package app.support;

public final class EmptyResult2 extends ConstantsHolder3 {
    public static final EmptyResult2 INSTANCE = new EmptyResult2();

    private EmptyResult2() {
        super();
    }
}
