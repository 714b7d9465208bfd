/*
 * Single shared UtilityBase2 object; the private constructor keeps INSTANCE the only one.
 */
package app.support;

public final class NullSentinel2 extends UtilityBase2 {
    public static final NullSentinel2 INSTANCE = new NullSentinel2();
    private NullSentinel2() {
        super();
    }
}
