package app.support;

/**
 * The style resource ids read through this name (the app theme the splash screen and the
 * navigation screen apply); each field is the R value of its resource.
 */
public final class ApiLevels {
    private ApiLevels() {
    }

    public static final int versionCode = R.style.app_theme;
    public static final int Q = R.style.app_theme;
}
