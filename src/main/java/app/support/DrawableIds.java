package app.support;

/**
 * The drawable resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int GROUP_852 = R.drawable.group_852;
    public static final int GROUP_904 = R.drawable.group_904;
    public static final int bg_box_normal_border = R.drawable.bg_box_normal_border;
    public static final int bg_red_border_box = R.drawable.bg_red_border_box;
    public static final int button_primary_disabled_background = R.drawable.button_primary_disabled_background;
    public static final int button_primary_enabled_background_green = R.drawable.button_primary_enabled_background_green;
    public static final int cancelTicketErrorIcon = R.drawable.cancel_ticket_error_icon;
    public static final int cancelTicketSuccessIcon = R.drawable.cancel_ticket_success_icon;
    public static final int checkedIcon = R.drawable.checked_icon;
    public static final int contactPlaceholder = R.drawable.contact_placeholder;
    public static final int default_placeholder_icon = R.drawable.default_placeholder_icon;
    public static final int ic_permission = R.drawable.ic_permission;
    public static final int iconPainter = R.drawable.icon_painter;
    public static final int placeholder = R.drawable.placeholder;
    public static final int share_button_alt_icon = R.drawable.share_button_alt_icon;
    public static final int share_button_icon = R.drawable.share_button_icon;
    public static final int transactionPlaceholder = R.drawable.transaction_placeholder;
    public static final int uncheckedIcon = R.drawable.unchecked_icon;
}
