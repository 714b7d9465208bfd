package app.support;

/**
 * The style ids that the code reads through this name (the app's theme modes, the bottom sheet
 * themes and a text appearance); each field is the R value of its style.
 */
public final class AppModeConstants {
    private AppModeConstants() {
    }

    public static final int actionButtonTitle = R.style.actionButtonTitle;
    public static final int ar = R.style.ar;
    public static final int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
    public static final int bottomSheetTheme = R.style.bottomSheetTheme;
}
