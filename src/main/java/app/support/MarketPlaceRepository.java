/*
 * Singleton repository that makes asynchronous push-transaction calls through the dashboard
 * service. Each method builds the request with header values read from StringTable and a build
 * number of 0, enqueues it and returns at once. The outcome reaches a callback that holds this
 * repository and the method's arguments.
 */
package app.support;

import io.swagger.client.model.PushTransaction;

public class MarketPlaceRepository extends BaseApiRepository {
    private static MarketPlaceRepository instance;

    private MarketPlaceRepository() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static MarketPlaceRepository getInstance() {
        if (instance == null) {
            instance = new MarketPlaceRepository();
        }
        return instance;
    }

    /**
     * btnResId is not sent to the server; it is only handed to PushFinishCallback, together with
     * the request.
     */
    public void submitPushTransaction(PushTransaction request, final int btnResId) {
        PushTransactionApi apiService = ApiClientManager.getInstance().getDashboardService();
        apiService.finishPush(StringTable.decode(30329), StringTable.decode(30330), StringTable.decode(30331), 0, StringTable.decode(30332), StringTable.decode(30333), StringTable.decode(30334), StringTable.decode(30335), StringTable.decode(30336), StringTable.decode(30327), StringTable.decode(30328), request).enqueue(new PushFinishCallback(this, btnResId, request));
    }

    /**
     * Calls deletePushTransaction with the transaction id and sends the reply to KeyedCallback,
     * keyed by that id.
     */
    public void fetchTransactionStatus(final String transactionId) {
        PushTransactionApi apiService = ApiClientManager.getInstance().getDashboardService();
        apiService.deletePushTransaction(StringTable.decode(30319), StringTable.decode(30320), StringTable.decode(30321), 0, StringTable.decode(30322), StringTable.decode(30323), StringTable.decode(30324), StringTable.decode(30325), StringTable.decode(30326), StringTable.decode(30317), StringTable.decode(30318), transactionId).enqueue(new KeyedCallback(this, transactionId));
    }

    /**
     * Calls getPushTransaction for the id; isFav is not sent and is only handed to
     * PushTransactionCallback.
     */
    public void updateFavourite(final String transactionId, final boolean isFav) {
        PushTransactionApi apiService = ApiClientManager.getInstance().getDashboardService();
        apiService.getPushTransaction(StringTable.decode(30339), StringTable.decode(30340), StringTable.decode(30341), 0, StringTable.decode(30342), StringTable.decode(30343), StringTable.decode(30344), StringTable.decode(30345), StringTable.decode(30346), StringTable.decode(30337), StringTable.decode(30338), transactionId).enqueue(new PushTransactionCallback(this, isFav, transactionId));
    }
}
