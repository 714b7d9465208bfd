package app.support;

/**
 * The drawable resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class Drawables {

    private Drawables() {
    }

    public static final int calendarIcon = R.drawable.calendar_icon;
    public static final int cameraIcon = R.drawable.camera_icon;
    public static final int checkIcon = R.drawable.check_icon;
    public static final int checkboxChecked = R.drawable.checkbox_checked;
    public static final int checkboxUnchecked = R.drawable.checkbox_unchecked;
    public static final int defaultProfilePicture = R.drawable.default_profile_picture;
    public static final int disabledButtonBackground = R.drawable.disabled_button_background;
    public static final int expiredIcon = R.drawable.expired_icon;
    public static final int moneyBadgeBackground = R.drawable.money_badge_background;
    public static final int profilePlaceholder = R.drawable.profile_placeholder;
    public static final int rewardBadgeBackground = R.drawable.reward_badge_background;
    public static final int ticket_type_placeholder = R.drawable.ticket_type_placeholder;
    public static final int warningIcon = R.drawable.warning_icon;
    public static final int winnerBadgeBackground = R.drawable.winner_badge_background;
}
