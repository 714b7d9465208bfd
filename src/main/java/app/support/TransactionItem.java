/*
 * Entry pairing a TransactionInfo with its position, or a name-only entry whose info stays null
 * and position 0. Only the info can be changed later.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

public class TransactionItem extends NamedBase {
    private int position;
    private TransactionInfo transactionInfo;

    public TransactionItem(TransactionInfo transactionInfo, int pos) {
        this.transactionInfo = transactionInfo;
        position = pos;
    }

    public TransactionItem(String name) {
        super(name);
    }

    public int getPosition() {
        return position;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }
}
