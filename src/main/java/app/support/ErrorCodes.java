package app.support;

public abstract class ErrorCodes {

    /**
     * These fields have no Java initializer and start at 0.
     */
    public static int codeA, codeB, codeC, codeD;

    /** The info action menu of the add-money transfer screens. */
    public static final int info_menu = sa.com.brasafen.R.menu.info_menu;

    static {
        // Runs once, when the class is first initialized.
        NativeBridge.register(ErrorCodes.class, 1013);
    }

}
