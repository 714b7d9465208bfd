package app.support;

/**
 * Carries only the key passed on to ServiceException, with no extra state.
 */
public final class ClientException extends ServiceException {

    public ClientException(final String aKey) {
        super(aKey);
    }
}
