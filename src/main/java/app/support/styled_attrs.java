package app.support;

/**
 * The styleable ids that LabelValueView reads through this name; each field is the R value of its styleable.
 */
public final class styled_attrs {

    private styled_attrs() {
    }

    public static final int[] tabLayoutAttrs = R.styleable.tabLayoutAttrs;
    public static final int tabLayout_label = R.styleable.tabLayoutAttrs_label;
    public static final int tabLayout_value = R.styleable.tabLayoutAttrs_value;
    public static final int tabLayout_maxLines = R.styleable.tabLayoutAttrs_maxLines;
}
