package app.support;

/**
 * The user event that tells the pipeline how a TLS handshake ended: it succeeded, or it failed
 * with the cause it carries.
 */
public final class ConnectMessage {
    private final Throwable cause;

    public ConnectMessage(Throwable cause) {
        this.cause = cause;
    }

    public boolean isSuccess() {
        return cause == null;
    }
}
