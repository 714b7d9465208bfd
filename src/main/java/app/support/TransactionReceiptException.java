/*
 * Exception carrying an optional GetTransactionReceiptResponse; the message constructor leaves it
 * unset, so getReceipt then returns null.
 */
package app.support;

import io.swagger.client.model.GetTransactionReceiptResponse;

public class TransactionReceiptException extends NamedBase {

    private GetTransactionReceiptResponse receipt;

    public TransactionReceiptException(GetTransactionReceiptResponse receipt) {
        this.receipt = receipt;
    }

    public TransactionReceiptException(String message) {
        super(message);
    }

    public GetTransactionReceiptResponse getReceipt() {
        return receipt;
    }
}
