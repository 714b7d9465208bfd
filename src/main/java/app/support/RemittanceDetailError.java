/*
 * Holds a remittance transaction detail or a plain message; the message constructor leaves detail
 * null, and the detail constructor uses NamedBase's no-argument constructor.
 */
package app.support;

import io.swagger.client.model.RemittanceTransactionDetail;

public class RemittanceDetailError extends NamedBase {
    private RemittanceTransactionDetail detail;

    public RemittanceDetailError(RemittanceTransactionDetail detail) {
        this.detail = detail;
    }

    public RemittanceDetailError(String message) {
        super(message);
    }

    public RemittanceTransactionDetail getDetail() {
        return detail;
    }
}
