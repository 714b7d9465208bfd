package app.support;

public abstract class EnabledFlag2 {
    /**
     * Hilt's key for one view model: always true, which marks the key as a Hilt view model.
     * (EnabledFlag is the event class of the same name that the screens post.)
     */
    public static boolean isEnabled() {
        return true;
    }
}
