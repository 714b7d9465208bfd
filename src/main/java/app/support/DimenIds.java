package app.support;

/**
 * The dimension resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class DimenIds {

    private DimenIds() {
    }

    public static final int cardElevation = R.dimen.card_elevation;
    public static final int cardPadding = R.dimen.card_padding;
    public static final int cornerRadius = R.dimen.corner_radius;
    public static final int subtitleLineHeight = R.dimen.subtitle_line_height;
    public static final int textSpacing = R.dimen.text_spacing;
    public static final int titleLineHeight = R.dimen.title_line_height;
}
