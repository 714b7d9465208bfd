package app.support;

/**
 * Posted by AcceptAgreementCallback: whether the server accepted the request (the agreement), or (message
 * constructor) the error.
 */
public class ResponseEvent extends NamedBase {
    private boolean success;

    public ResponseEvent(boolean success) {
        this.success = success;
    }

    public ResponseEvent(String message) {
        super(message);
    }

    public boolean isSuccess() {
        return success;
    }
}
