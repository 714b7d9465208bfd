/*
 * A lazily created singleton that sends asynchronous calls through the MusanedApi held by
 * ApiClientManager. Each method sets a build number of zero, looks up every string header argument
 * from StringTable, and enqueues the call. A callback object receives this service and, where the
 * method has one, the request or request id. Results arrive only through those callbacks; no
 * method returns anything.
 */
package app.support;

import io.swagger.client.model.MusanedPaymentRequest;

public class MoneyRequestService extends BaseApiRepository {

    private static MoneyRequestService instance;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private MoneyRequestService() {}

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static MoneyRequestService getInstance() {
        if (instance == null) {
            instance = new MoneyRequestService();
        }
        return instance;
    }

    public void loadRejectReasons() {
        // Issues fetchEmployerLaborInquiry with no body or id. EmployerLaborInquiryCallback
        // handles the reply.
        MusanedApi musanedApi = ApiClientManager.getInstance().getAppConfigService();
        // Each of the three calls sends zero as its build number.
        Integer xBuildNumber = 0;
        String xLatitude = StringTable.decode(26905);
        String xLongitude = StringTable.decode(26906);
        musanedApi.fetchEmployerLaborInquiry(StringTable.decode(26907), StringTable.decode(26908), StringTable.decode(26909), xBuildNumber,
                StringTable.decode(26910), StringTable.decode(26911), StringTable.decode(26912), StringTable.decode(26913),
                StringTable.decode(26914), xLatitude, xLongitude).enqueue(new EmployerLaborInquiryCallback(this));
    }

    public void submitRequest(MusanedPaymentRequest request) {
        MusanedApi musanedApi = ApiClientManager.getInstance().getAppConfigService();
        Integer xBuildNumber = 0;
        String xLatitude = StringTable.decode(26925);
        String xLongitude = StringTable.decode(26926);
        // The same request object is sent as the body and also handed to PaymentCallback.
        musanedApi.submitPayment(StringTable.decode(26927), StringTable.decode(26928), StringTable.decode(26929), xBuildNumber,
                StringTable.decode(26930), StringTable.decode(26931), StringTable.decode(26932), StringTable.decode(26933),
                StringTable.decode(26934), xLatitude, xLongitude, request)
                .enqueue(new PaymentCallback(this, request));
    }

    public void fetchMusanedTransactionReceipt(String requestId) {
        MusanedApi musanedApi = ApiClientManager.getInstance().getAppConfigService();
        Integer xBuildNumber = 0;
        String xLatitude = StringTable.decode(26915);
        String xLongitude = StringTable.decode(26916);
        // requestId is both the last argument to fetchReceipt and an argument to
        // DismissRequestCallback.
        musanedApi.fetchReceipt(StringTable.decode(26917), StringTable.decode(26918), StringTable.decode(26919), xBuildNumber,
                StringTable.decode(26920), StringTable.decode(26921), StringTable.decode(26922), StringTable.decode(26923),
                StringTable.decode(26924), xLatitude, xLongitude, requestId)
                .enqueue(new DismissRequestCallback(this, requestId));
    }
}
