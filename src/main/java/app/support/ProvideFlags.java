package app.support;

public abstract class ProvideFlags {
    /**
     * Hilt's key for one view model: always true, which marks the key as a Hilt view model.
     */
    public static boolean isEnabled() {
        return true;
    }
}
