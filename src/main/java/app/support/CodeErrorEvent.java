package app.support;

import io.swagger.client.model.RemittanceTransaction;

/**
 * Posted for a remittance validation and for error codes that the screens answer themselves: the
 * validated transaction, success alone (code 853 from RemittanceCallback), the error code
 * (BaseApiRepository's 4000), or (message constructor) the error.
 */
public class CodeErrorEvent extends NamedBase {
    private RemittanceTransaction transaction;
    private boolean success;
    private Integer code;

    public CodeErrorEvent(RemittanceTransaction transaction) {
        this.transaction = transaction;
    }

    public CodeErrorEvent(Boolean success) {
        this.success = success != null && success;
    }

    public CodeErrorEvent(Integer code) {
        this.code = code;
    }

    public CodeErrorEvent(String message) {
        super(message);
    }

    public RemittanceTransaction getTransaction() {
        return transaction;
    }

    public boolean isSuccess() {
        return success;
    }

    public Integer getCode() {
        return code;
    }
}
