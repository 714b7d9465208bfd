/*
 * Sends the card API's requests and routes each response to an asynchronous callback. Each request
 * method gets the API object from ApiClientManager. It passes a run of fixed table strings with a
 * 0 in the fourth position, then its own arguments, and enqueues the Retrofit call, so the method
 * returns before any response arrives. A response goes to one of three places: a callback class
 * built with this service and the same arguments, EventPostingCallback with a body-to-event mapper
 * and a function that repeats the call, or a caller's ResultCallback. finishActivation,
 * updateCardSetting and confirmSubscription encrypt a password or value before sending it.
 */
package app.support;
import io.swagger.client.model.BrasafenCardActivateFinish;
import io.swagger.client.model.BrasafenCardActivateInitiateRequest;
import io.swagger.client.model.BrasafenCardDeliveryCitiesRequest;
import io.swagger.client.model.BrasafenCardLimitSettingUpdate;
import io.swagger.client.model.BrasafenCardSourceAccountSettingUpdate;
import io.swagger.client.model.BrasafenCardSubscribe;
import io.swagger.client.model.BrasafenCardSubscribeAvailablePlans;
import io.swagger.client.model.BrasafenCardSubscribeAvailablePlansRequest;
import io.swagger.client.model.BrasafenCardSubscribeInitiateRequest;
import io.swagger.client.model.BrasafenCardSubscriptionFeeHistory;
import io.swagger.client.model.BrasafenCardSubscriptionList;
import io.swagger.client.model.BrasafenCardSubscriptionUpdate;
import io.swagger.client.model.BrasafenCardTerminateRequest;
import io.swagger.client.model.CustomerBrasafenCardAccount;
import io.swagger.client.model.CustomerBrasafenCardDetail;
import io.swagger.client.model.CustomerBrasafenCardSetting;
import io.swagger.client.model.GeoLocation;
import io.swagger.client.model.UpdateBrasafenCardSetting;

import java.util.List;

import retrofit2.Response;

/**
 * Every callback is built with this instance, so each response reports back through the shared
 * service object.
 */
public class BrasafenCardService extends BaseApiRepository {
    /**
     * Created on the first getInstance call and reused after that; the private constructor leaves
     * getInstance as the only way to obtain it.
     */
    private static BrasafenCardService instance;

    private BrasafenCardService () {
    }

    public static BrasafenCardService getInstance() {
        if (instance == null) {
            instance = new BrasafenCardService();
        }
        return instance;
    }

    /**
     * The listener is handed to ListResponseCallback9 together with this service; the list reaches
     * it only later, after the call completes.
     */
    public void fetchCardList(ResultCallback cardListener) {
        ApiClientManager.getInstance().getBrasafenCardApi().listCards(
                StringTable.decode(54044), StringTable.decode(54045),
                StringTable.decode(54046), 0,
                StringTable.decode(54047), StringTable.decode(54048),
                StringTable.decode(54049), StringTable.decode(54050),
                StringTable.decode(54051), StringTable.decode(54042),
                StringTable.decode(54043)
        ).enqueue(new ListResponseCallback9(this, cardListener));
    }

    /**
     * Uses a shorter run of six table strings around the 0. The same GeoLocation object is both
     * the request body and the data kept by GeoLocationCallback.
     */
    public void findNearbyLocations(GeoLocation geoLocation) {
        ApiClientManager.getInstance().getBrasafenCardApi().reverseGeocode(
                StringTable.decode(54115), StringTable.decode(54116),
                StringTable.decode(54117), 0,
                StringTable.decode(54118), StringTable.decode(54113),
                StringTable.decode(54114),
                geoLocation
        ).enqueue(new GeoLocationCallback(this, geoLocation));
    }

    public void finishActivation(BrasafenCardActivateFinish finishRequest) {
        BrasafenCardActivateFinish request = finishRequest;
        // A null password, or one that already starts with the table prefix, is sent unchanged;
        // any other is replaced by the result of CryptoUtils3.encrypt.
        if (finishRequest.getPassword() != null &&
                !finishRequest.getPassword().startsWith(StringTable.decode(53971))) {
            // request takes whatever password(...) returns, but the callback below still receives
            // finishRequest, the argument as passed in.
            request = finishRequest.password(CryptoUtils3.encrypt(finishRequest.getPassword()));
        }
        ApiClientManager.getInstance().getBrasafenCardApi()
                .finishActivation(
                        StringTable.decode(53974), StringTable.decode(53975),
                        StringTable.decode(53976), 0,
                        StringTable.decode(53977), StringTable.decode(53978),
                        StringTable.decode(53979), StringTable.decode(53980),
                        StringTable.decode(53981), StringTable.decode(53972),
                        StringTable.decode(53973),
                        request
                )
                .enqueue(new CardActivateCallback(this, finishRequest));
    }

    /**
     * The request object is both the body of initiateActivation and the data kept by
     * BrasafenCardActivateCallback.
     */
    public void initiateActivation(BrasafenCardActivateInitiateRequest request) {
        ApiClientManager.getInstance().getBrasafenCardApi()
                .initiateActivation(
                        StringTable.decode(54074), StringTable.decode(54075),
                        StringTable.decode(54076), 0,
                        StringTable.decode(54077), StringTable.decode(54078),
                        StringTable.decode(54079), StringTable.decode(54080),
                        StringTable.decode(54081), StringTable.decode(54072),
                        StringTable.decode(54073),
                        request)
                .enqueue(new BrasafenCardActivateCallback(this, request));
    }

    /**
     * Same shape as initiateActivation: the request is sent as given and also handed to
     * CardDeliveryCitiesCallback.
     */
    public void getDeliveryCities(BrasafenCardDeliveryCitiesRequest request) {
        ApiClientManager.getInstance().getBrasafenCardApi()
                .getDeliveryCities(
                        StringTable.decode(54054), StringTable.decode(54055),
                        StringTable.decode(54056), 0,
                        StringTable.decode(54057), StringTable.decode(54058),
                        StringTable.decode(54059), StringTable.decode(54060),
                        StringTable.decode(54061), StringTable.decode(54052),
                        StringTable.decode(54053),
                        request)
                .enqueue(new CardDeliveryCitiesCallback(this, request));
    }

    /**
     * Sends finishSubscribe with the body as given; unlike confirmSubscription, no password
     * encryption is applied here.
     */
    public void subscribeCard(BrasafenCardSubscribe subscribe) {
        ApiClientManager.getInstance().getBrasafenCardApi().finishSubscribe(
                StringTable.decode(53984), StringTable.decode(53985),
                StringTable.decode(53986), 0,
                StringTable.decode(53987), StringTable.decode(53988),
                StringTable.decode(53989), StringTable.decode(53990),
                StringTable.decode(53991), StringTable.decode(53982),
                StringTable.decode(53983),
                subscribe
        ).enqueue(new CardSubscribeCallback3(this, subscribe));
    }

    /**
     * The mapper casts the response body to BrasafenCardSubscribeAvailablePlans and wraps it in
     * SubscribePlansError, the class passed alongside it. The second function calls this method
     * again with the same request.
     */
    public void getAvailablePlans(BrasafenCardSubscribeAvailablePlansRequest request) {
        ApiClientManager.getInstance().getBrasafenCardApi().getAvailablePlans(
                StringTable.decode(53994), StringTable.decode(53995),
                StringTable.decode(53996), 0,
                StringTable.decode(53997), StringTable.decode(53998),
                StringTable.decode(53999), StringTable.decode(54000),
                StringTable.decode(54001), StringTable.decode(53992),
                StringTable.decode(53993),
                request
        ).enqueue(new EventPostingCallback(this, SubscribePlansError.class, r -> new SubscribePlansError((BrasafenCardSubscribeAvailablePlans) ((Response) r).body()), r -> { getAvailablePlans(request); return null; }));
    }

    /**
     * isEnabled is unboxed by the && test, so it must not be null. Example: isEnabled true with a
     * value lacking the prefix sends the encrypted value; isEnabled false sends the value as
     * given.
     */
    public void updateCardSetting(Boolean isEnabled, Integer cardId, String value, UpdateBrasafenCardSetting setting) {
        UpdateBrasafenCardSetting requestSetting = setting;
        if (isEnabled && setting.getValue() != null &&
                !setting.getValue().startsWith(StringTable.decode(54129))) {
            requestSetting = setting.value(CryptoUtils3.encrypt(setting.getValue()));
        }
        // cardId and value travel as separate arguments next to the body. The retry function
        // passes the original setting, so a repeat runs the encryption check again.
        ApiClientManager.getInstance().getBrasafenCardApi()
                .updateCardSetting(
                        StringTable.decode(54132), StringTable.decode(54133),
                        StringTable.decode(54134), 0,
                        StringTable.decode(54135), StringTable.decode(54136),
                        StringTable.decode(54137), StringTable.decode(54138),
                        StringTable.decode(54139), StringTable.decode(54130),
                        StringTable.decode(54131),
                        cardId, value, requestSetting
                ).enqueue(new EventPostingCallback(this, CardSettingUpdateEvent.class, r -> new CardSettingUpdateEvent((List<CustomerBrasafenCardSetting>) ((Response) r).body()), r -> { updateCardSetting(isEnabled, cardId, value, setting); return null; }));
    }

    /**
     * Issues getCardSettings for cardId, and TaskListCallback is built with the same id.
     */
    public void fetchCard(Integer cardId) {
        ApiClientManager.getInstance().getBrasafenCardApi().getCardSettings(
                StringTable.decode(54014), StringTable.decode(54015),
                StringTable.decode(54016), 0,
                StringTable.decode(54017), StringTable.decode(54018),
                StringTable.decode(54019), StringTable.decode(54020),
                StringTable.decode(54021), StringTable.decode(54012),
                StringTable.decode(54013),
                cardId
        ).enqueue(new TaskListCallback(this, cardId));
    }

    /**
     * The limit body and cardId are sent, and both are also handed to CardLimitUpdateCallback.
     */
    public void updateLimitSetting(Integer cardId, BrasafenCardLimitSettingUpdate limitSetting) {
        ApiClientManager.getInstance().getBrasafenCardApi().updateLimitSettings(
                StringTable.decode(54121), StringTable.decode(54122),
                StringTable.decode(54123), 0,
                StringTable.decode(54124), StringTable.decode(54125),
                StringTable.decode(54126), StringTable.decode(54127),
                StringTable.decode(54128), StringTable.decode(54119),
                StringTable.decode(54120),
                cardId, limitSetting
        ).enqueue(new CardLimitUpdateCallback(this, cardId, limitSetting));
    }

    /**
     * cardId and the terminate request are sent together, and CardTerminateCallback keeps both.
     */
    public void terminateCard(final Integer cardId, BrasafenCardTerminateRequest request) {
        ApiClientManager.getInstance().getBrasafenCardApi().terminateCard(
                StringTable.decode(53963), StringTable.decode(53964),
                StringTable.decode(53965), 0,
                StringTable.decode(53966), StringTable.decode(53967),
                StringTable.decode(53968), StringTable.decode(53969),
                StringTable.decode(53970), StringTable.decode(53961),
                StringTable.decode(53962),
                cardId, request
        ).enqueue(new CardTerminateCallback(this, cardId, request));
    }

    /**
     * The body is a new BrasafenCardSourceAccountSettingUpdate holding only accountId. The
     * callback gets the two raw ids, not that body.
     */
    public void updateSourceAccount(final Integer cardId, final Integer accountId) {
        ApiClientManager.getInstance().getBrasafenCardApi().updateSourceAccount(
                StringTable.decode(54150), StringTable.decode(54151),
                StringTable.decode(54152), 0,
                StringTable.decode(54153), StringTable.decode(54154),
                StringTable.decode(54155), StringTable.decode(54156),
                StringTable.decode(54157), StringTable.decode(54158),
                StringTable.decode(54159),
                cardId,
                new BrasafenCardSourceAccountSettingUpdate()
                        .accountId(accountId)
        ).enqueue(new CardLimitPairCallback(this, cardId, accountId));
    }

    /**
     * The method's value goes into the body, while the second path slot gets a fixed table string.
     * In updateCardSetting that slot instead carries the caller's value.
     */
    public void updateCardValue(Integer cardId, String value) {
        UpdateBrasafenCardSetting cardSetting = new UpdateBrasafenCardSetting().value(value);
        ApiClientManager.getInstance().getBrasafenCardApi()
                .updateCardSetting(
                        StringTable.decode(54094), StringTable.decode(54095),
                        StringTable.decode(54096), 0,
                        StringTable.decode(54097), StringTable.decode(54098),
                        StringTable.decode(54099), StringTable.decode(54100),
                        StringTable.decode(54101), StringTable.decode(54102),
                        StringTable.decode(54092),
                        cardId,
                        StringTable.decode(54093),
                        cardSetting)
                .enqueue(new RetryCallback2(this, value, cardId));
    }

    /**
     * Uses the same endpoint as updateCardSetting, but the setting is sent without encryption. The
     * outcome is delivered to cardListener through ResultDeliveryCallback, with a function that
     * repeats this call using all four arguments.
     */
    public void updateCardSettingAsync(Integer cardId, String value, UpdateBrasafenCardSetting setting, final ResultCallback cardListener) {
        ApiClientManager.getInstance().getBrasafenCardApi()
                .updateCardSetting(
                        StringTable.decode(54142), StringTable.decode(54143),
                        StringTable.decode(54144), 0,
                        StringTable.decode(54145), StringTable.decode(54146),
                        StringTable.decode(54147), StringTable.decode(54148),
                        StringTable.decode(54149), StringTable.decode(54140),
                        StringTable.decode(54141),
                        cardId, value, setting
                ).enqueue(new ResultDeliveryCallback(this, cardListener, r -> { updateCardSettingAsync(cardId, value, setting, cardListener); return null; }));
    }

    /**
     * Only fetches card details. isEnabled is not sent and only reaches the CardDetailEvent posted.
     */
    public void setCardEnabled(final Integer cardId, final boolean isEnabled) {
        // The retry function repeats the request with the same cardId and isEnabled.
        ApiClientManager.getInstance().getBrasafenCardApi().getCardDetail(
                StringTable.decode(54004), StringTable.decode(54005),
                StringTable.decode(54006), 0,
                StringTable.decode(54007), StringTable.decode(54008),
                StringTable.decode(54009), StringTable.decode(54010),
                StringTable.decode(54011), StringTable.decode(54002),
                StringTable.decode(54003),
                cardId
        ).enqueue(new EventPostingCallback(this, CardDetailEvent.class, r -> new CardDetailEvent((CustomerBrasafenCardDetail) ((Response) r).body(), isEnabled), r -> { setCardEnabled(cardId, isEnabled); return null; }));
    }

    /**
     * Issues cancelSubscription for subscriptionId, and the result goes to SubscriptionPlanCallback.
     */
    public void fetchSubscriptionPlan(String subscriptionId) {
        ApiClientManager.getInstance().getBrasafenCardApi().cancelSubscription(
                StringTable.decode(53903), StringTable.decode(53904),
                StringTable.decode(53905), 0,
                StringTable.decode(53906), StringTable.decode(53907),
                StringTable.decode(53908), StringTable.decode(53909),
                StringTable.decode(53910), StringTable.decode(53901),
                StringTable.decode(53902),
                subscriptionId
        ).enqueue(new SubscriptionPlanCallback(this, subscriptionId));
    }

    /**
     * getSubscriptionFeeHistory receives subscriptionId and history. recordFee is not sent and
     * only reaches FeeHistoryCallback together with those two.
     */
    public void recordFeeHistory(final String subscriptionId,
                                 BrasafenCardSubscriptionFeeHistory history, final boolean recordFee) {
        ApiClientManager.getInstance().getBrasafenCardApi().getSubscriptionFeeHistory(
                StringTable.decode(54105), StringTable.decode(54106),
                StringTable.decode(54107), 0,
                StringTable.decode(54108), StringTable.decode(54109),
                StringTable.decode(54110), StringTable.decode(54111),
                StringTable.decode(54112), StringTable.decode(54103),
                StringTable.decode(54104),
                subscriptionId,
                history
        ).enqueue(new FeeHistoryCallback(this, recordFee, subscriptionId, history));
    }

    /**
     * Uses finishSubscriptionUpdate. changeSubscription below uses prepareSubscriptionUpdate with a
     * different callback.
     */
    public void updateSubscription(final String subscriptionId,
                                   BrasafenCardSubscriptionUpdate subscriptionUpdate) {
        ApiClientManager.getInstance().getBrasafenCardApi().finishSubscriptionUpdate(
                StringTable.decode(53943), StringTable.decode(53944),
                StringTable.decode(53945), 0,
                StringTable.decode(53946), StringTable.decode(53947),
                StringTable.decode(53948), StringTable.decode(53949),
                StringTable.decode(53950), StringTable.decode(53941),
                StringTable.decode(53942),
                subscriptionId,
                subscriptionUpdate
        ).enqueue(new CardSubscriptionCallback2(this, subscriptionId, subscriptionUpdate));
    }

    /**
     * The three arguments are set on a new BrasafenCardSubscribeInitiateRequest for the body and
     * are also passed one by one to CardSubscribeCallback.
     */
    public void initiateSubscriptionUpgrade(String subscriptionType,
                                            String subscriptionId,
                                            boolean isSubscriptionUpgrade) {
        ApiClientManager.getInstance().getBrasafenCardApi().initiateSubscribe(
                StringTable.decode(54082), StringTable.decode(54083),
                StringTable.decode(54084), 0,
                StringTable.decode(54085), StringTable.decode(54086),
                StringTable.decode(54087), StringTable.decode(54088),
                StringTable.decode(54089), StringTable.decode(54090),
                StringTable.decode(54091),
                new BrasafenCardSubscribeInitiateRequest()
                        .subscriptionType(subscriptionType)
                        .subscriptionId(subscriptionId)
                        .subscriptionUpgrade(isSubscriptionUpgrade))
                .enqueue(new CardSubscribeCallback(this, subscriptionType, subscriptionId, isSubscriptionUpgrade));
    }

    /**
     * Applies the same password rule as finishActivation but calls validateSubscribe.
     * CardSubscribeCallback2 gets subscribe as passed, not the possibly re-encrypted request.
     */
    public void confirmSubscription(BrasafenCardSubscribe subscribe) {
        BrasafenCardSubscribe request = subscribe;
        if (subscribe.getPassword() != null &&
                !subscribe.getPassword().startsWith(StringTable.decode(54160))) {
            request = subscribe.password(CryptoUtils3.encrypt(subscribe.getPassword()));
        }
        ApiClientManager.getInstance().getBrasafenCardApi().validateSubscribe(
                StringTable.decode(54163), StringTable.decode(54164),
                StringTable.decode(54165), 0,
                StringTable.decode(54166), StringTable.decode(54167),
                StringTable.decode(54168), StringTable.decode(54169),
                StringTable.decode(54170), StringTable.decode(54161),
                StringTable.decode(54162),
                request
        ).enqueue(new CardSubscribeCallback2(this, subscribe));
    }

    /**
     * Issues getExtraCashbackPromo for cardId and hands the id to CashbackPromoCallback.
     */
    public void getCardStatus(Integer cardId) {
        ApiClientManager.getInstance().getBrasafenCardApi().getExtraCashbackPromo(
                StringTable.decode(53923), StringTable.decode(53924),
                StringTable.decode(53925), 0,
                StringTable.decode(53926), StringTable.decode(53927),
                StringTable.decode(53928), StringTable.decode(53929),
                StringTable.decode(53930), StringTable.decode(53921),
                StringTable.decode(53922),
                cardId
        ).enqueue(new CashbackPromoCallback(this, cardId));
    }

    /**
     * Sends limit through getCardSetting. ListCallback5 receives both arguments.
     */
    public void updateCardLimit(Integer cardId, String limit) {
        ApiClientManager.getInstance().getBrasafenCardApi()
                .getCardSetting(
                        StringTable.decode(54024), StringTable.decode(54025),
                        StringTable.decode(54026), 0,
                        StringTable.decode(54027), StringTable.decode(54028),
                        StringTable.decode(54029), StringTable.decode(54030),
                        StringTable.decode(54031), StringTable.decode(54022),
                        StringTable.decode(54023),
                        cardId,
                        limit)
                .enqueue(new ListCallback5(this, cardId, limit));
    }

    /**
     * Issues getSubscriptionDetail, and the result goes to SubscriptionDetailCallback.
     */
    public void deleteSubscription(String subscriptionId) {
        ApiClientManager.getInstance().getBrasafenCardApi().getSubscriptionDetail(
                StringTable.decode(53913), StringTable.decode(53914),
                StringTable.decode(53915), 0,
                StringTable.decode(53916), StringTable.decode(53917),
                StringTable.decode(53918), StringTable.decode(53919),
                StringTable.decode(53920), StringTable.decode(53911),
                StringTable.decode(53912),
                subscriptionId
        ).enqueue(new SubscriptionDetailCallback(this, subscriptionId));
    }

    /**
     * Sends the same two arguments to prepareSubscriptionUpdate, and the response is handled by
     * CardSubscriptionCallback.
     */
    public void changeSubscription(String subscriptionId, BrasafenCardSubscriptionUpdate subscriptionUpdate) {
        ApiClientManager.getInstance().getBrasafenCardApi().prepareSubscriptionUpdate(
                StringTable.decode(53933), StringTable.decode(53934),
                StringTable.decode(53935), 0,
                StringTable.decode(53936), StringTable.decode(53937),
                StringTable.decode(53938), StringTable.decode(53939),
                StringTable.decode(53940), StringTable.decode(53931),
                StringTable.decode(53932),
                subscriptionId,
                subscriptionUpdate
        ).enqueue(new CardSubscriptionCallback(this, subscriptionId, subscriptionUpdate));
    }

    /**
     * Takes no arguments beyond the table strings. The body is cast to
     * BrasafenCardSubscriptionList and posted inside a CardSubscriptionListError, and the retry
     * function calls this method again.
     */
    public void fetchCardSettings() {
        ApiClientManager.getInstance().getBrasafenCardApi().listSubscriptions(
                StringTable.decode(53953), StringTable.decode(53954),
                StringTable.decode(53955), 0,
                StringTable.decode(53956), StringTable.decode(53957),
                StringTable.decode(53958), StringTable.decode(53959),
                StringTable.decode(53960), StringTable.decode(53951),
                StringTable.decode(53952)
        ).enqueue(new EventPostingCallback(this, CardSubscriptionListError.class, r -> new CardSubscriptionListError((BrasafenCardSubscriptionList) ((Response) r).body()), r -> { fetchCardSettings(); return null; }));
    }

    /**
     * Issues getLimitSettings for cardId, and CardLimitCallback is built with the id.
     */
    public void fetchCardHistory(Integer cardId) {
        ApiClientManager.getInstance().getBrasafenCardApi().getLimitSettings(
                StringTable.decode(54064), StringTable.decode(54065),
                StringTable.decode(54066), 0,
                StringTable.decode(54067), StringTable.decode(54068),
                StringTable.decode(54069), StringTable.decode(54070),
                StringTable.decode(54071), StringTable.decode(54062),
                StringTable.decode(54063),
                cardId
        ).enqueue(new CardLimitCallback(this, cardId));
    }

    /**
     * The same listCards call as fetchCardList, but with different strings and no listener. The
     * list is stored in the session before the event is posted, so the screens that reread it
     * (loadCardList) see it there.
     */
    public void fetchAllCards() {
        ApiClientManager.getInstance().getBrasafenCardApi().listCards(
                StringTable.decode(54034), StringTable.decode(54035),
                StringTable.decode(54036), 0,
                StringTable.decode(54037), StringTable.decode(54038),
                StringTable.decode(54039), StringTable.decode(54040),
                StringTable.decode(54041), StringTable.decode(54032),
                StringTable.decode(54033)
        ).enqueue(new EventPostingCallback(this, BrasaFenCardsException.class, r -> {
            List<CustomerBrasafenCardAccount> cards = (List<CustomerBrasafenCardAccount>) ((Response) r).body();
            SessionManager.getInstance().setCardList(cards);
            // The same list object is both stored in the session and carried by the event.
            return new BrasaFenCardsException(cards);
        }, r -> { fetchAllCards(); return null; }));
    }
}
