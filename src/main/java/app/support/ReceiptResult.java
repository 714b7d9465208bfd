/*
 * Result event holding either a transaction receipt response or an error message passed to
 * NamedBase; getReceipt returns null in the error form.
 */
package app.support;

import io.swagger.client.model.GetMusanedTransactionReceiptResponse;

public class ReceiptResult extends NamedBase {

    private GetMusanedTransactionReceiptResponse receipt;


    public ReceiptResult(GetMusanedTransactionReceiptResponse receipt) {
        this.receipt = receipt;
    }

    public ReceiptResult(String msg) {
        super(msg);
    }


    public GetMusanedTransactionReceiptResponse getReceipt() {
        return receipt;
    }
}
