/*
 * Holds a remittance transaction detail, or is built from a name instead, in which case getDetail
 * returns null.
 */
package app.support;

import io.swagger.client.model.RemittanceTransactionDetail;

public class RemittanceDetailHolder extends NamedBase {
    private RemittanceTransactionDetail detail;

    public RemittanceDetailHolder(RemittanceTransactionDetail detail) {
        this.detail = detail;
    }

    public RemittanceDetailHolder(String name) {
        super(name);
    }

    public RemittanceTransactionDetail getDetail() {
        return detail;
    }
}
