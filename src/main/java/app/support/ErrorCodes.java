package app.support;

public abstract class ErrorCodes {

    /**
     * These fields have no Java initializer and start at 0.
     */
    public static int codeA, codeB, codeC, codeD;

    static {
        // Runs once, when the class is first initialized.
        NativeBridge.register(ErrorCodes.class, 1013);
    }

}
