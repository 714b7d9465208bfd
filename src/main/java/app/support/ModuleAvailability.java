package app.support;

public abstract class ModuleAvailability {
    /**
     * Hilt's key for one view model: always true, which marks the key as a Hilt view model.
     */
    public static boolean isAvailable() {
        return true;
    }
}
