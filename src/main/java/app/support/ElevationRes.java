package app.support;

/**
 * The dimension resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class ElevationRes {

    private ElevationRes() {
    }

    public static final int N = R.dimen.n;
    public static final int O = R.dimen.o;
    public static final int alertContentSpacing = R.dimen.alert_content_spacing;
    public static final int alertCornerRadius = R.dimen.alert_corner_radius;
    public static final int alertHorizontalPadding = R.dimen.alert_horizontal_padding;
    public static final int alertIconSize = R.dimen.alert_icon_size;
    public static final int alertTopPadding = R.dimen.alert_top_padding;
    public static final int am = R.dimen.am;
    public static final int bm = R.dimen.bm;
    public static final int buttonHorizontalPadding = R.dimen.button_horizontal_padding;
    public static final int buttonLineHeight = R.dimen.button_line_height;
    public static final int buttonTextSize = R.dimen.button_text_size;
    public static final int buttonVerticalPadding = R.dimen.button_vertical_padding;
    public static final int cardElevation = R.dimen.card_elevation;
    public static final int descriptionPadding = R.dimen.description_padding;
    public static final int dividerHeight = R.dimen.divider_height;
    public static final int dividerThickness = R.dimen.divider_thickness;
    public static final int headerTopSpacing = R.dimen.header_top_spacing;
    public static final int iconTextSpacing = R.dimen.icon_text_spacing;
    public static final int itemSpacing = R.dimen.item_spacing;
    public static final int pinnedCardElevation = R.dimen.pinned_card_elevation;
    public static final int rowElevation = R.dimen.row_elevation;
    public static final int subtitleHorizontalPadding = R.dimen.subtitle_horizontal_padding;
    public static final int titleHorizontalPadding = R.dimen.title_horizontal_padding;
    public static final int topBarElevation = R.dimen.top_bar_elevation;
}
