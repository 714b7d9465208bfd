package app.support;

import io.swagger.client.model.BillTransaction;
import io.swagger.client.model.BulkBillTransaction;
import io.swagger.client.model.BulkServiceLine;

import java.util.List;

public class BillingRepository extends BaseApiRepository {

    /**
     * Created on the first getInstance call and held in a static field from then on; the
     * constructor is private.
     */
    private static BillingRepository instance;

    private BillingRepository() {
    }

    public static BillingRepository getInstance() {
        if (instance == null) {
            instance = new BillingRepository();
        }
        return instance;
    }

    /**
     * Every request in this class sends payment id 0 and fixed decoded strings. The call is
     * enqueued, so this returns at once and the outcome reaches the callback together with this
     * repository and the request.
     */
    public void submitBillTransaction(BillTransaction billTransaction) {
        TransactionApi2 transactionApi = ApiClientManager.getInstance().getBannerService();

        Integer paymentId = 0;
        String extra = EndpointTranslation.decode(38372);
        String extra2 = EndpointTranslation.decode(38373);
        transactionApi.finishBillTransaction(EndpointTranslation.decode(38374), EndpointTranslation.decode(38375), EndpointTranslation.decode(38376), paymentId,
                EndpointTranslation.decode(38377), EndpointTranslation.decode(38378), EndpointTranslation.decode(38379),
                EndpointTranslation.decode(38380), EndpointTranslation.decode(38381), extra, extra2, billTransaction)
                .enqueue(new BillTransactionCallback(this, billTransaction));
    }

    public void submitBulkBillTransaction(BulkBillTransaction bulkBillTransaction) {
        TransactionApi2 transactionApi = ApiClientManager.getInstance().getBannerService();

        Integer paymentId = 0;
        String extra = EndpointTranslation.decode(38352);
        String extra2 = EndpointTranslation.decode(38353);
        transactionApi.finishBulkTransaction(EndpointTranslation.decode(38354), EndpointTranslation.decode(38355), EndpointTranslation.decode(38356), paymentId,
                EndpointTranslation.decode(38357), EndpointTranslation.decode(38358), EndpointTranslation.decode(38359), EndpointTranslation.decode(38360),
                EndpointTranslation.decode(38361), extra, extra2, bulkBillTransaction)
                .enqueue(new BulkBillTransactionCallback(this, bulkBillTransaction));

    }

    /**
     * bulk does not change the request; it is only handed to BillResultCallback along with the
     * subscriber number and service name.
     */
    public void submitPaymentRequest(String subscriberNumber, String serviceName, boolean bulk) {
        TransactionApi2 transactionApi = ApiClientManager.getInstance().getBannerService();
        Integer paymentId = 0;
        String extra = EndpointTranslation.decode(38342);
        String extra2 = EndpointTranslation.decode(38343);
        transactionApi.inquireBill(EndpointTranslation.decode(38344), EndpointTranslation.decode(38345), EndpointTranslation.decode(38346), paymentId, EndpointTranslation.decode(38347),
                EndpointTranslation.decode(38348), EndpointTranslation.decode(38349), EndpointTranslation.decode(38350), EndpointTranslation.decode(38351), extra, extra2, subscriberNumber, serviceName)
                .enqueue(new BillResultCallback(this, bulk, subscriberNumber, serviceName));
    }


    /**
     * The raw list is wrapped in a BulkServiceLine for the request, and the same list goes to
     * BulkBillCallback; element types are not checked here.
     */
    public void submitBulkServiceLines(List bulkBulkServiceLines) {
        BulkServiceLine bulkServiceLine = new BulkServiceLine().serviceLines(bulkBulkServiceLines);
        TransactionApi2 transactionApi = ApiClientManager.getInstance().getBannerService();
        Integer paymentId = 0;
        String extra = EndpointTranslation.decode(38362);
        String extra2 = EndpointTranslation.decode(38363);
        transactionApi.inquireBulkTransaction(EndpointTranslation.decode(38364), EndpointTranslation.decode(38365),
                EndpointTranslation.decode(38366), paymentId,
                EndpointTranslation.decode(38367), EndpointTranslation.decode(38368), EndpointTranslation.decode(38369),
                EndpointTranslation.decode(38370), EndpointTranslation.decode(38371), extra, extra2, bulkServiceLine)
                .enqueue(new BulkBillCallback(this, bulkBulkServiceLines));
    }

    /**
     * Calls listBulkServiceLines; the results go to ResultCallback16.
     */
    public void fetchBills() {
        TransactionApi2 transactionApi = ApiClientManager.getInstance().getBannerService();
        Integer paymentId = 0;
        String extra = EndpointTranslation.decode(38382);
        String extra2 = EndpointTranslation.decode(38383);
        transactionApi.listBulkServiceLines(EndpointTranslation.decode(38384), EndpointTranslation.decode(38385), EndpointTranslation.decode(38386), paymentId, EndpointTranslation.decode(38387),
                EndpointTranslation.decode(38388), EndpointTranslation.decode(38389), EndpointTranslation.decode(38390), EndpointTranslation.decode(38391), extra, extra2)
                .enqueue(new ResultCallback16(this));
    }

    /**
     * Calls listSawaCards; the results go to ListResponseCallback12.
     */
    public void fetchBillDetails() {
        TransactionApi2 transactionApi = ApiClientManager.getInstance().getBannerService();
        Integer paymentId = 0;
        String extra = EndpointTranslation.decode(38392);
        String extra2 = EndpointTranslation.decode(38393);
        transactionApi.listSawaCards(EndpointTranslation.decode(38394), EndpointTranslation.decode(38395), EndpointTranslation.decode(38396),
                paymentId, EndpointTranslation.decode(38397), EndpointTranslation.decode(38398), EndpointTranslation.decode(38399), EndpointTranslation.decode(38400), EndpointTranslation.decode(38401), extra, extra2)
                .enqueue(new ListResponseCallback12(this));

    }
}
