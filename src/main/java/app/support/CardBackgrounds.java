package app.support;

/**
 * The drawable resource ids (backgrounds and icons) that the code reads through this name; each field is the R value
 * of its resource.
 */
public final class CardBackgrounds {

    private CardBackgrounds() {
    }

    public static final int GRADIENT_BUTTON = R.drawable.gradient_button;
    public static final int K = R.drawable.k;
    public static final int alertErrorIcon = R.drawable.alert_error_icon;
    public static final int buttonEnabled = R.drawable.button_enabled;
    public static final int error = R.drawable.error;
    public static final int highlighted = R.drawable.highlighted;
    public static final int icon = R.drawable.icon;
    public static final int languageIcon = R.drawable.language_icon;
    public static final int normal = R.drawable.normal;
    public static final int regular = R.drawable.regular;
    public static final int submit_button_enabled = R.drawable.submit_button_enabled;
}
