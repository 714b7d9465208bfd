package app.support;

import dagger.internal.Preconditions;

/**
 * Null checks of the hand-expanded component code, done by the injection library's own
 * Preconditions.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T requireNonNullInstance(T instance) {
        return Preconditions.checkNotNull(instance);
    }

    /** A builder requirement that was never set throws IllegalStateException naming the class. */
    public static <T> void checkNotNullOfClass(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
