/*
 * Holds thirty-five byte constants, each declared as 0, in a class that cannot be instantiated
 * from outside; its static initializer hands the class object to NativeBridge.
 */
package app.support;

public final class ByteCodes {
    /**
     * Every field is a compile-time constant. Code in other classes that reads one compiles the
     * literal 0 in directly, and that read does not trigger this class's static initializer.
     */
    public static final byte CODE_1 = 0;
    public static final byte CODE_2 = 0;
    public static final byte CODE_3 = 0;
    public static final byte CODE_4 = 0;
    public static final byte CODE_5 = 0;
    public static final byte CODE_6 = 0;
    public static final byte CODE_7 = 0;
    public static final byte CODE_8 = 0;
    public static final byte CODE_9 = 0;
    public static final byte CODE_10 = 0;
    public static final byte CODE_11 = 0;
    public static final byte CODE_12 = 0;
    public static final byte CODE_13 = 0;
    public static final byte CODE_14 = 0;
    public static final byte CODE_15 = 0;
    public static final byte CODE_16 = 0;
    public static final byte CODE_17 = 0;
    public static final byte CODE_18 = 0;
    public static final byte CODE_19 = 0;
    public static final byte CODE_20 = 0;
    public static final byte CODE_21 = 0;
    public static final byte CODE_22 = 0;
    public static final byte CODE_23 = 0;
    public static final byte CODE_24 = 0;
    public static final byte CODE_25 = 0;
    public static final byte CODE_26 = 0;
    public static final byte CODE_27 = 0;
    public static final byte CODE_28 = 0;
    public static final byte CODE_29 = 0;
    public static final byte CODE_30 = 0;
    public static final byte CODE_31 = 0;
    public static final byte CODE_32 = 0;
    public static final byte CODE_33 = 0;
    public static final byte CODE_34 = 0;
    public static final byte CODE_35 = 0;

    /**
     * The private constructor leaves static access as the only use of this class.
     */
    private ByteCodes() {
    }

    static {
        NativeBridge.a(ByteCodes.class, 618);
    }
}
