package app.support;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.QRTransaction;

/**
 * Posted by QrTransactionCallback for a scanned QR code: the transaction the code resolved to with
 * the request's fields, or the failure (a known status code, else the error message) with the
 * request's fields echoed so a screen can match it to its scan.
 */
public class QrTransactionEvent extends NamedBase {

    /**
     * The failures a screen answers itself; any other error code is UNKNOWN (0).
     */
    public enum StatusCode {
        UNKNOWN(0), SELECT_ACCOUNT(1), EXPIRED(2), INVALID(3);

        private final int code;

        StatusCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        static StatusCode of(Integer code) {
            for (StatusCode value : values()) {
                if (code != null && value.code == code) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }

    private QRTransaction transaction;
    private CustomerAccount account;
    private String sourceId;
    private String targetId;
    private String reference;
    private String note;
    private boolean confirmed;
    private StatusCode statusCode;

    public QrTransactionEvent(QRTransaction transaction, CustomerAccount account, String sourceId, String targetId,
            String reference, String note, boolean confirmed) {
        this.transaction = transaction;
        this.account = account;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.reference = reference;
        this.note = note;
        this.confirmed = confirmed;
    }

    public QrTransactionEvent(String message) {
        super(message);
    }

    public QrTransactionEvent(Integer code) {
        this.statusCode = StatusCode.of(code);
    }

    public QRTransaction getTransaction() {
        return transaction;
    }

    public CustomerAccount getAccount() {
        return account;
    }

    public void setAccount(CustomerAccount account) {
        this.account = account;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
    }
}
