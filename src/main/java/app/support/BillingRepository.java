/*
 * Wraps each billing server operation in one method that gets the BillingApi from
 * ApiClientManager, fills the shared leading parameters (a paymentId of 0, decoded table strings
 * and two extra strings) and enqueues the call with a callback built from this repository plus
 * that request's own data. The methods return nothing, so each outcome is left to its callback,
 * which receives this instance. The single instance comes from getInstance.
 */
package app.support;

import io.swagger.client.model.BillTransaction;
import io.swagger.client.model.BulkBillTransaction;
import io.swagger.client.model.BulkServiceLine;

import java.util.List;

public class BillingRepository extends BaseApiRepository {

    private static BillingRepository instance;

    private BillingRepository() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; because the
     * constructor is private, this is the only way to get one.
     */
    public static BillingRepository getInstance() {
        if (instance == null) {
            instance = new BillingRepository();
        }
        return instance;
    }

    public void submitBillTransaction(BillTransaction billTransaction) {
        BillingApi transactionApi = ApiClientManager.getInstance().getBannerService();

        // Every request method here passes a fixed paymentId of 0; the operations differ only in
        // the decoded strings and the trailing arguments.
        Integer paymentId = 0;
        String extra = StringTable.decode(38372);
        String extra2 = StringTable.decode(38373);
        // The transaction is sent as the last argument and is also handed to
        // BillTransactionCallback, so the callback holds the submitted object when the response
        // arrives.
        transactionApi.finishBillTransaction(StringTable.decode(38374), StringTable.decode(38375), StringTable.decode(38376), paymentId,
                StringTable.decode(38377), StringTable.decode(38378), StringTable.decode(38379),
                StringTable.decode(38380), StringTable.decode(38381), extra, extra2, billTransaction)
                .enqueue(new BillTransactionCallback(this, billTransaction));
    }

    public void submitBulkBillTransaction(BulkBillTransaction bulkBillTransaction) {
        BillingApi transactionApi = ApiClientManager.getInstance().getBannerService();

        Integer paymentId = 0;
        String extra = StringTable.decode(38352);
        String extra2 = StringTable.decode(38353);
        transactionApi.finishBulkTransaction(StringTable.decode(38354), StringTable.decode(38355), StringTable.decode(38356), paymentId,
                StringTable.decode(38357), StringTable.decode(38358), StringTable.decode(38359), StringTable.decode(38360),
                StringTable.decode(38361), extra, extra2, bulkBillTransaction)
                .enqueue(new BulkBillTransactionCallback(this, bulkBillTransaction));

    }

    /**
     * The bulk flag is never sent to the server; it only travels into BillResultCallback, along
     * with the subscriber number and service name that the inquiry sent.
     */
    public void submitPaymentRequest(String subscriberNumber, String serviceName, boolean bulk) {
        BillingApi transactionApi = ApiClientManager.getInstance().getBannerService();
        Integer paymentId = 0;
        String extra = StringTable.decode(38342);
        String extra2 = StringTable.decode(38343);
        transactionApi.inquireBill(StringTable.decode(38344), StringTable.decode(38345), StringTable.decode(38346), paymentId, StringTable.decode(38347),
                StringTable.decode(38348), StringTable.decode(38349), StringTable.decode(38350), StringTable.decode(38351), extra, extra2, subscriberNumber, serviceName)
                .enqueue(new BillResultCallback(this, bulk, subscriberNumber, serviceName));
    }


    public void submitBulkServiceLines(List bulkBulkServiceLines) {
        // The raw list is wrapped in a BulkServiceLine to form the request body, while the
        // callback gets the unwrapped list that was passed in.
        BulkServiceLine bulkServiceLine = new BulkServiceLine().serviceLines(bulkBulkServiceLines);
        BillingApi transactionApi = ApiClientManager.getInstance().getBannerService();
        Integer paymentId = 0;
        String extra = StringTable.decode(38362);
        String extra2 = StringTable.decode(38363);
        transactionApi.inquireBulkTransaction(StringTable.decode(38364), StringTable.decode(38365),
                StringTable.decode(38366), paymentId,
                StringTable.decode(38367), StringTable.decode(38368), StringTable.decode(38369),
                StringTable.decode(38370), StringTable.decode(38371), extra, extra2, bulkServiceLine)
                .enqueue(new BulkBillCallback(this, bulkBulkServiceLines));
    }

    /**
     * Calls listBulkServiceLines; the results go to BulkServiceLinesCallback.
     */
    public void fetchBills() {
        BillingApi transactionApi = ApiClientManager.getInstance().getBannerService();
        Integer paymentId = 0;
        String extra = StringTable.decode(38382);
        String extra2 = StringTable.decode(38383);
        // This call has no request body; only the shared leading parameters are sent.
        transactionApi.listBulkServiceLines(StringTable.decode(38384), StringTable.decode(38385), StringTable.decode(38386), paymentId, StringTable.decode(38387),
                StringTable.decode(38388), StringTable.decode(38389), StringTable.decode(38390), StringTable.decode(38391), extra, extra2)
                .enqueue(new BulkServiceLinesCallback(this));
    }

    /**
     * Calls listSawaCards; the results go to SawaCardsCallback.
     */
    public void fetchBillDetails() {
        BillingApi transactionApi = ApiClientManager.getInstance().getBannerService();
        Integer paymentId = 0;
        String extra = StringTable.decode(38392);
        String extra2 = StringTable.decode(38393);
        // Uses the same shared parameters as fetchBills, each with its own decoded strings, and
        // also sends no request body.
        transactionApi.listSawaCards(StringTable.decode(38394), StringTable.decode(38395), StringTable.decode(38396),
                paymentId, StringTable.decode(38397), StringTable.decode(38398), StringTable.decode(38399), StringTable.decode(38400), StringTable.decode(38401), extra, extra2)
                .enqueue(new SawaCardsCallback(this));

    }
}
