package app.support;

/**
 * The font resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class FontRes {

    private FontRes() {
    }

    public static final int a = R.font.a;
    public static final int b = R.font.b;
    public static final int bodyFont = R.font.body_font;
    public static final int body_font = R.font.body_font;
    public static final int bold = R.font.bold;
    public static final int bold_dinnext = R.font.bold_dinnext;
    public static final int buttonFont = R.font.button_font;
    public static final int contentFont = R.font.content_font;
    public static final int creditCardTitle = R.font.credit_card_title;
    public static final int dialogMediumFont = R.font.dialog_medium_font;
    public static final int dialogRegularFont = R.font.dialog_regular_font;
    public static final int dialog_body = R.font.dialog_body;
    public static final int dialog_content_font = R.font.dialog_content_font;
    public static final int dialog_medium_font = R.font.dialog_medium_font;
    public static final int dialog_regular_font = R.font.dialog_regular_font;
    public static final int dialog_title = R.font.dialog_title;
    public static final int dialog_title_font = R.font.dialog_title_font;
    public static final int font_medium = R.font.font_medium;
    public static final int font_regular = R.font.font_regular;
    public static final int g = R.font.g;
    public static final int headerFont = R.font.header_font;
    public static final int inputFont = R.font.input_font;
    public static final int letterIconFont = R.font.letter_icon_font;
    public static final int light = R.font.light;
    public static final int medium = R.font.medium;
    public static final int mediumFont = R.font.medium_font;
    public static final int messageFont = R.font.message_font;
    public static final int primary = R.font.primary;
    public static final int radio_button_font = R.font.radio_button_font;
    public static final int regular = R.font.regular;
    public static final int regularFont = R.font.regular_font;
    public static final int regular_dinnext = R.font.regular_dinnext;
    public static final int semiBold = R.font.semi_bold;
    public static final int sf_pro_display_bold = R.font.sf_pro_display_bold;
    public static final int titleFont = R.font.title_font;
    public static final int title_font = R.font.title_font;
}
