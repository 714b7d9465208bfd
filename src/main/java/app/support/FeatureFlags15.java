package app.support;

/**
 * Holds only a static method. There is no instance state.
 */
public abstract class FeatureFlags15 {

    /**
     * @return always {@code true}
     */
    public static boolean isEnabled() {
        return true;
    }
}
