package app.support;

/**
 * Header name checks shared by the header maps.
 */
final class NameValidators {
    /** Refuses only a null name. */
    @SuppressWarnings("rawtypes")
    static final Sink DEFAULT = new ObjectChecker();

    private NameValidators() {
    }
}
