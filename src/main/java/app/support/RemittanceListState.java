/*
 * Holds either a message, passed to NamedBase, or a transaction list; the message constructor
 * leaves the list null.
 */
package app.support;

import io.swagger.client.model.RemittanceTransactionList;

public class RemittanceListState extends NamedBase {
    private RemittanceTransactionList transactionList;
    public RemittanceListState(String message) {
        super(message);
    }

    public RemittanceListState(RemittanceTransactionList transactionList){
        this.transactionList = transactionList;
    }

    public RemittanceTransactionList getTransactionList() {
        return transactionList;
    }
}
