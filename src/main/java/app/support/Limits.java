/*
 * Holds three zero constants; class loading registers it with NativeBridge, and it cannot be
 * instantiated from outside.
 */
package app.support;

public final class Limits {
    public static final int CODE_A = 0;
    public static final int CODE_B = 0;
    public static final int CODE_C = 0;

    static {
        NativeBridge.register(Limits.class, 1170);
    }

    private Limits() {
    }
}
