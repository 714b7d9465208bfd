/*
 * Result holder for a transaction detail. It is built either from the detail itself or from a
 * string passed to NamedBase, and its setter lets the detail be replaced later.
 */
package app.support;

import io.swagger.client.model.TransactionDetail;

public class TransactionDetailResponse extends NamedBase {
    private TransactionDetail detail;

    public TransactionDetailResponse(TransactionDetail transactionDetail) {
        this.detail = transactionDetail;
    }

    /**
     * When built from a string, detail stays null until setDetail is called.
     */
    public TransactionDetailResponse(String str) {
        super(str);
    }

    public TransactionDetail getDetail() {
        return this.detail;
    }

    public void setDetail(TransactionDetail transactionDetail) {
        this.detail = transactionDetail;
    }
}
