package app.support;

/**
 * The font resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class FontIds {

    private FontIds() {
    }

    public static final int font_medium = R.font.font_medium;
    public static final int font_regular = R.font.font_regular;
    public static final int maven_pro_bold = R.font.maven_pro_bold;
    public static final int maven_pro_medium = R.font.maven_pro_medium;
}
