package app.support;

import io.swagger.client.model.BulkBillTransaction;

/**
 * Posted on the EventBus when a bulk bill inquiry (BillingRepository.submitBulkServiceLines)
 * ends: with the priced transaction, or with only the error text.
 */
public class BulkBillInquiryResponseEvent extends NamedBase {
    private BulkBillTransaction bulkBillTransaction;

    public BulkBillInquiryResponseEvent(String name) {
        super(name);
    }

    public BulkBillInquiryResponseEvent(BulkBillTransaction bulkBillTransaction) {
        this.bulkBillTransaction = bulkBillTransaction;
    }

    public BulkBillTransaction getBulkBillTransaction() {
        return bulkBillTransaction;
    }
}
