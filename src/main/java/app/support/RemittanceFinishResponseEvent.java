/*
 * Event carrying a remittance transaction detail and a processed flag that handlers can set;
 * processed starts false.
 */
package app.support;

import io.swagger.client.model.RemittanceTransactionDetail;

public class RemittanceFinishResponseEvent extends NamedBase {

    private RemittanceTransactionDetail detail;
    private boolean processed;

    /**
     * Only the breadcrumb reaches NamedBase here, so detail stays null.
     */
    public RemittanceFinishResponseEvent(String breadCrumb) {
        super(breadCrumb);
    }

    /**
     * Relies on NamedBase's no-argument constructor.
     */
    public RemittanceFinishResponseEvent(RemittanceTransactionDetail remittanceTransactionDetail) {
        this.detail = remittanceTransactionDetail;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public boolean isProcessed() {
        return processed;
    }

    public RemittanceTransactionDetail getDetail() {
        return detail;
    }
}
