package app.support;

/**
 * Outcome of a transfer for MainActivity2: either the error text, or the result with its status.
 */
public class TransferResultEvent {
    private final Object result;
    private final String status;
    private final String error;

    public TransferResultEvent(Object result, String status, String error) {
        this.result = result;
        this.status = status;
        this.error = error;
    }

    public Object getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
