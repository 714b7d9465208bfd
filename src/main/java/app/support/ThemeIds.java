package app.support;

/**
 * The style resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class ThemeIds {

    private ThemeIds() {
    }

    public static final int APP_THEME = R.style.app_theme;
    public static final int mainOverlay = R.style.main_overlay;
    public static final int splash = R.style.splash;
}
