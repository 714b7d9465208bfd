package app.support;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.QRTransaction;

/**
 * Event for the QR transaction QrTransactionCallback3 received, with the account and reference of
 * its request; an error is posted as the same event with its message as the name.
 */
public class QrResultEvent extends NamedBase {
    private QRTransaction transaction;
    private CustomerAccount account;
    private String reference;

    public QrResultEvent(QRTransaction transaction, CustomerAccount account, String reference) {
        this.transaction = transaction;
        this.account = account;
        this.reference = reference;
    }

    public QrResultEvent(String message) {
        super(message);
    }
}
