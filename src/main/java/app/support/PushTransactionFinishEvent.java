package app.support;

import io.swagger.client.model.TransactionInfo;

/**
 * Posted when a pushed transaction is finished: the transaction and the status code the screen
 * passed in, or (message constructor) the error, which leaves both unset.
 */
public class PushTransactionFinishEvent extends NamedBase {
    private TransactionInfo info;
    private int statusCode;

    public PushTransactionFinishEvent(TransactionInfo info, int statusCode) {
        this.info = info;
        this.statusCode = statusCode;
    }

    public PushTransactionFinishEvent(String message) {
        super(message);
    }

    public TransactionInfo getInfo() {
        return info;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
