package app.support;

/**
 * Factory for {@link NavigationAction} objects.
 */
public abstract class ValueFactory5 {

    /**
     * Creates a {@link NavigationAction} from the given values.
     */
    public static NavigationAction create(String location, String target, boolean safe) {
        // Passes all three values through unchanged and creates a new object on every call.
        return new NavigationAction(location, target, safe);
    }
}
