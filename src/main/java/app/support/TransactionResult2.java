package app.support;

import io.swagger.client.model.TransactionInfo;

/**
 * Holds either an error message or the transaction info; the error constructor leaves info null.
 */
public class TransactionResult2 extends NamedBase {

    private TransactionInfo info;

    public TransactionResult2(TransactionInfo info) {
        this.info = info;
    }

    public TransactionResult2(String error) {
        super(error);
    }

    public TransactionInfo getInfo() {
        return info;
    }

    public void setInfo(TransactionInfo info) {
        this.info = info;
    }
}
