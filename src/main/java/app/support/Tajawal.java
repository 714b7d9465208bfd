package app.support;

/**
 * The Tajawal font weights the Compose text styles name; each field is the R value of its font
 * resource.
 */
public final class Tajawal {
    private Tajawal() {
    }

    public static final int bold = R.font.tajawal_bold;
    public static final int medium = R.font.tajawal_medium;
    public static final int regular = R.font.tajawal_regular;
}
