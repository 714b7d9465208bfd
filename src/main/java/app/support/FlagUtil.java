package app.support;

public abstract class FlagUtil {
    /**
     * Always returns true; nothing in the shown code reads a setting.
     */
    public static boolean isEnabled() {
        return true;
    }
}
