/*
 * Singleton repository for marketplace ticket-service calls: resending an SMS as an RxJava Single,
 * creating an order, and requesting a new JWT. createOrder and resetSession only enqueue Retrofit
 * calls. Their results are handled by separate callback classes, so neither method returns
 * anything to its caller.
 */
package app.support;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.swagger.client.model.MarketPlaceCreateOrderRequest;
import io.swagger.client.model.ResendSMSRequest;
import io.swagger.client.model.Successful;

public class MarketPlaceOrderRepository extends BaseApiRepository {

    private static MarketPlaceOrderRepository instance;

    private MarketPlaceOrderRepository() {}

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MarketPlaceOrderRepository getInstance() {
        if (instance == null) {
            instance = new MarketPlaceOrderRepository();
        }
        return instance;
    }

    /**
     * resetSession only enqueues the token request, so the mapped error Single is returned without
     * waiting for a new token.
     */
    private static SingleSource handleResendError(Throwable throwable) {
        MarketPlaceOrderRepository.getInstance().resetSession();
        return Single.error(ErrorMapper.INSTANCE.mapError(throwable));
    }

    public Single<Successful> resendSms(String serialNo) {
        final ResendSMSRequest request = new ResendSMSRequest()
                .serialCode(serialNo)
                .inAppSessionId(SessionManager.getInstance().getSessionId());
        // Subscribes on the io scheduler and delivers on the Android main thread. Errors pass
        // through handleResendError before retryWhen, so retryWithDelay sees mapped errors.
        // Because a retry resubscribes the whole chain, each failed attempt starts another session
        // reset.
        return ApiClientManager.getInstance().getTicketService()
                .resendSms(StringTable.decode(55933), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> MarketPlaceOrderRepository.handleResendError(throwable))
                .retryWhen(flowable -> retryWithDelay((Flowable) flowable));
    }

    public void createOrder(Integer productId, Integer partnerId, String accountNumber, String wholeSaleTotalAmount, String retailSaleTotalAmount,
                            String retailSalePrice, String retailSaleVat, Integer quantity, Integer langId, String inAppSessionId, String promoCode, String amount, int skuId) {
        // The token is read from SessionManager at call time rather than taken from the caller,
        // unlike inAppSessionId.
        final String token = SessionManager.getInstance().getSessionToken();
        final MarketPlaceCreateOrderRequest order = new MarketPlaceCreateOrderRequest();

        // System id is fixed at 1; promoCode is not set on the body and travels as a separate call
        // argument instead.
        order.setSystemId(1);
        order.setProductId(productId);
        order.setPartnerId(partnerId);
        order.setAccountNumber(accountNumber);
        order.setWholeSaleTotalAmount(wholeSaleTotalAmount);
        order.setRetailSaleTotalAmount(retailSaleTotalAmount);
        order.setRetailSalePrice(retailSalePrice);
        order.setRetailSaleVat(retailSaleVat);
        order.setQuantity(quantity);
        order.setLangId(langId);
        order.setInAppSessionId(inAppSessionId);
        order.setAmount(amount);
        order.setToken(token);
        order.setSkuId(skuId);

        // Apart from promoCode and the body, the call arguments are decoded constants and a
        // literal 0. The callback gets every order input except inAppSessionId and the token for
        // use when the response arrives.
        ApiClientManager.getInstance().getTicketService().createOrder(StringTable.decode(55915),
                StringTable.decode(55916), StringTable.decode(55917),
                0, StringTable.decode(55918), StringTable.decode(55919), StringTable.decode(55920),
                StringTable.decode(55921), StringTable.decode(55922),
                StringTable.decode(55913), StringTable.decode(55914), promoCode, order)
                .enqueue(new MarketplaceCreateOrderCallback(this, productId, partnerId, accountNumber, wholeSaleTotalAmount, retailSaleTotalAmount,
                        retailSalePrice, retailSaleVat, quantity, langId, promoCode, amount, skuId));
    }

    public void resetSession() {
        // Requests a new JWT with a bare Object as the body; ResetSessionCallback receives this
        // repository and handles the result.
        ApiClientManager.getInstance().getTicketService().generateJwtToken(StringTable.decode(55923),
                StringTable.decode(55924), StringTable.decode(55925),
                0, StringTable.decode(55926), StringTable.decode(55927), StringTable.decode(55928),
                StringTable.decode(55929), StringTable.decode(55930),
                StringTable.decode(55931), StringTable.decode(55932), new Object())
                .enqueue(new ResetSessionCallback(this));
    }
}
