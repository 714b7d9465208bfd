/*
 * Event carrying either finished-transaction info or an error message passed to NamedBase; info is
 * null in the error form and can be set afterwards.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

public class TransactionFinishEvent extends NamedBase {

    private TransactionInfo info;

    public TransactionFinishEvent(TransactionInfo info) {
        this.info = info;
    }

    public TransactionFinishEvent(String error) {
        super(error);
    }

    public TransactionInfo getInfo() {
        return info;
    }

    public void setInfo(TransactionInfo info) {
        this.info = info;
    }
}
