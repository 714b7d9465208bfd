package app.support;

import io.swagger.client.model.TransactionInfo;
import java.util.List;

/**
 * Event for a page of transactions: the list, its offset and whether it starts the history; an
 * error is posted as the same event with its message as the name.
 */
public class HideTransactionEvent extends NamedBase {
    private List<TransactionInfo> transactions;
    private int offset;
    private boolean fromStart;

    public HideTransactionEvent(List<TransactionInfo> transactions, int offset, boolean fromStart) {
        this.transactions = transactions;
        this.offset = offset;
        this.fromStart = fromStart;
    }

    public HideTransactionEvent(String message) {
        super(message);
    }
}
