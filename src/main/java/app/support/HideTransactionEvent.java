package app.support;

import io.swagger.client.model.TransactionInfo;
import java.util.List;

/**
 * Event for a page of transactions: the list, its offset and the flag the transaction lists read
 * as isSuccess (TransactionsCallback passes fromStart); an error is posted as the same event with
 * its message as the name.
 */
public class HideTransactionEvent extends NamedBase {
    private List<TransactionInfo> transactions;
    private int offset;
    private boolean success;

    public HideTransactionEvent(List<TransactionInfo> transactions, int offset, boolean success) {
        this.transactions = transactions;
        this.offset = offset;
        this.success = success;
    }

    public HideTransactionEvent(String message) {
        super(message);
    }

    public List<TransactionInfo> getTransactions() {
        return transactions;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isSuccess() {
        return success;
    }
}
