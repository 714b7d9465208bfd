package app.support;

/**
 * The animation and sound raw resource ids that the code reads through this name; each field is
 * the R value of its resource.
 */
public final class AnimationAssets {
    private AnimationAssets() {
    }

    public static final int WHEEL_TICK_SOUND = R.raw.wheel_tick_sound;
    public static final int privacyOff = R.raw.privacy_off;
    public static final int privacyOn = R.raw.privacy_on;
    public static final int scanLoading = R.raw.scan_loading;
    public static final int hide = R.raw.hide_balance;
    public static final int unhide = R.raw.hide_to_show;
    public static final int catchMoney = R.raw.catch_money;
    public static final int balanceChanged = R.raw.balance_changed;
    public static final int calculatingAnimation = R.raw.progress_animation;
}
