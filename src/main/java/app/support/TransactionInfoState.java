/*
 * Holds one TransactionInfo, or, through the String constructor, only an event type handed to
 * NamedBase with no transaction info.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

public class TransactionInfoState extends NamedBase {

    private TransactionInfo transactionInfo;

    public TransactionInfoState(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    public TransactionInfoState(String eventType) {
        super(eventType);
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }
}
