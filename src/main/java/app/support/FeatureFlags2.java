package app.support;

public abstract class FeatureFlags2 {


    //region Static methods

    public static boolean isEnabled() {
        // Always true, and no condition is consulted.
        return true;
    }

    //endregion

}
