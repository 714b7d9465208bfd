/*
 * Service exception that can carry a TransactionReceipt. The message constructor leaves the
 * receipt null. The receipt constructor uses ServiceException's no-argument constructor.
 */
package app.support;

import io.swagger.client.model.TransactionReceipt;

public class ReceiptException extends ServiceException {

    private TransactionReceipt receipt;

    public ReceiptException(TransactionReceipt receipt) {
        this.receipt = receipt;
    }

    public ReceiptException(String msg) {
        super(msg);
    }

    public TransactionReceipt getReceipt() {
        return receipt;
    }

}
