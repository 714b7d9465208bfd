package app.support;

/**
 * The theme attribute resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class ThemeAttrIds {

    private ThemeAttrIds() {
    }

    public static final int colorSurface = R.attr.colorSurface;
    public static final int themeColor = R.attr.theme_color;
    public static final int themeTextColor = R.attr.theme_text_color;
    public static final int toolbarColor = R.attr.toolbar_color;
}
