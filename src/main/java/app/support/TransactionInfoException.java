/*
 * ServiceException that carries either a TransactionInfo or an error message. info is null after
 * the message constructor and can be replaced through setInfo.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

public class TransactionInfoException extends ServiceException {

    private TransactionInfo info;

    public TransactionInfoException(TransactionInfo info){
        this.info = info;
    }

    public TransactionInfoException(String errorMessage) {
        super(errorMessage);
    }

    public TransactionInfo getInfo() {
        return info;
    }

    public void setInfo(TransactionInfo info) {
        this.info = info;
    }
}
