package app.support;

/**
 * The colour resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class ColorRes3 {

    private ColorRes3() {
    }

    public static final int ad = R.color.ad;
    public static final int defaultColor = R.color.default_color;
    public static final int dialogPositive = R.color.dialog_positive;
    public static final int dialogTitle = R.color.dialog_title;
    public static final int disabledText = R.color.disabled_text;
    public static final int enabledText = R.color.enabled_text;
    public static final int error = R.color.error;
    public static final int gridCellBackground = R.color.grid_cell_background;
    public static final int highlight = R.color.highlight;
    public static final int masterDark = R.color.master_dark;
    public static final int messageColor = R.color.message_color;
    public static final int negative = R.color.negative;
    public static final int negativeAmount = R.color.negative_amount;
    public static final int pending = R.color.pending;
    public static final int placeholderBackground = R.color.placeholder_background;
    public static final int positive = R.color.positive;
    public static final int searchBackground = R.color.search_background;
    public static final int selectedBackground = R.color.selected_background;
    public static final int statusHighlight = R.color.status_highlight;
    public static final int status_error = R.color.status_error;
    public static final int status_warning = R.color.status_warning;
}
