package app.support;

/**
 * Carries only the key passed on to BaseException, with no extra state.
 */
public final class ClientException extends BaseException {

    public ClientException(final String aKey) {
        super(aKey);
    }
}
