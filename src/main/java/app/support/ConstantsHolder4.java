package app.support;

/**
 * Holds a constant value used internally.
 */
public final class ConstantsHolder4 {

    /**
     * Private constructor: only this static constant is used.
     */
    static final LoggerFactory2 DEFAULT_CONFIG = new BooleanConfig(true);

    private ConstantsHolder4() {
        // Prevent outside initialization
    }

}
