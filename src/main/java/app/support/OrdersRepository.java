package app.support;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.swagger.client.model.ActionResultPageOrderShared;
import io.swagger.client.model.OrderRequest;

/**
 * Singleton repository over the order service. Pages of the customer's orders are fetched on the
 * io scheduler and delivered on the main thread.
 */
public class OrdersRepository extends BaseApiRepository {
    private static OrdersRepository sInstance;

    private OrdersRepository() {
    }

    public static OrdersRepository getInstance() {
        if (sInstance == null) {
            sInstance = new OrdersRepository();
        }
        return sInstance;
    }

    private static SingleSource<ActionResultPageOrderShared> handleOrdersError(Throwable error) {
        return Single.error(ErrorMapper.INSTANCE.mapError(error));
    }

    /**
     * Only the page number and size are set; the other filters are null, so Retrofit leaves them
     * out of the query. The session token goes as Authorization.
     */
    public Single<ActionResultPageOrderShared> getOrders(int pageNumber, int pageSize) {
        SessionManager session = SessionManager.getInstance();
        return ApiClientManager.getInstance().getWalletLimitService()
                .fetchOrders(session.getSessionToken(), null, null, null, null, null, null, null, null, null,
                        null, null, pageNumber, pageSize, null, null, null, null, null, session.getLang(),
                        new OrderRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> handleOrdersError(error));
    }
}
