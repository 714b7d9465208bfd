package app.support;

/**
 * Implemented by types that expose a numeric error code.
 */
public interface ErrorCoded {

    /**
     * Returns the error code.
     */
    int errorCode();
}
