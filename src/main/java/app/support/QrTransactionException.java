/*
 * A ServiceException that carries a QRTransaction, a CustomerAccount and a description, each of
 * which can be replaced through a setter after construction. The three-value constructor passes no
 * message to the superclass. The message constructor leaves all three fields null until they are
 * set.
 */
package app.support;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.QRTransaction;

public class QrTransactionException extends ServiceException {

    private QRTransaction transaction;
    private CustomerAccount account;
    /**
     * This description is a separate field, so getDescription returns it and not the exception
     * message.
     */
    private String description;

    public QrTransactionException(QRTransaction transaction, CustomerAccount account, String description) {
        this.transaction = transaction;
        this.account = account;
        this.description = description;
    }

    public QrTransactionException(String msg) {
        super(msg);
    }

    public CustomerAccount getAccount() {
        return account;
    }

    public void setAccount(CustomerAccount account) {
        this.account = account;
    }

    public void setTransaction(QRTransaction transaction) {
        this.transaction = transaction;
    }

    public QRTransaction getTransaction() {
        return transaction;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
