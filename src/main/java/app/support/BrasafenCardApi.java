/*
 * Declares the Retrofit endpoints for card accounts, card settings and card subscriptions. Each
 * method returns a Call, which sends nothing until it is executed or enqueued. Every method starts
 * with the same seven headers: platform, language key, version, build number, message id, latitude
 * and longitude. All methods except reverseGeocode then add user token, security token, device id
 * and mobile number, in that order everywhere but getSubscriptionFeeHistory. Card paths take an
 * Integer id, while most subscription paths take a String id. Relative paths resolve against the
 * base URL of the Retrofit instance that creates the implementation.
 */
package app.support;

import io.swagger.client.model.CustomerBrasafenCardAccount;
import io.swagger.client.model.CustomerBrasafenCardDetail;
import io.swagger.client.model.CustomerBrasafenCardSetting;
import io.swagger.client.model.ExtraCashbackPromoInfo;
import io.swagger.client.model.GeoLocation;
import io.swagger.client.model.GeoLocationInfo;
import io.swagger.client.model.BrasafenCardActivateFinish;
import io.swagger.client.model.BrasafenCardActivateInitiateRequest;
import io.swagger.client.model.BrasafenCardActivateInitiateV2;
import io.swagger.client.model.BrasafenCardDeliveryCitiesRequest;
import io.swagger.client.model.BrasafenCardDeliveryCity;
import io.swagger.client.model.BrasafenCardLimitSetting;
import io.swagger.client.model.BrasafenCardLimitSettingUpdate;
import io.swagger.client.model.BrasafenCardSourceAccountSettingUpdate;
import io.swagger.client.model.BrasafenCardSubscribe;
import io.swagger.client.model.BrasafenCardSubscribeAvailablePlans;
import io.swagger.client.model.BrasafenCardSubscribeAvailablePlansRequest;
import io.swagger.client.model.BrasafenCardSubscribeInitiateRequest;
import io.swagger.client.model.BrasafenCardSubscribeInitiateV2;
import io.swagger.client.model.BrasafenCardSubscribeResult;
import io.swagger.client.model.BrasafenCardSubscribeSummary;
import io.swagger.client.model.BrasafenCardSubscriptionDetail;
import io.swagger.client.model.BrasafenCardSubscriptionFeeHistory;
import io.swagger.client.model.BrasafenCardSubscriptionList;
import io.swagger.client.model.BrasafenCardSubscriptionUpdate;
import io.swagger.client.model.BrasafenCardSubscriptionUpdateSummary;
import io.swagger.client.model.BrasafenCardTerminateRequest;
import io.swagger.client.model.BrasafenCardTerminateResult;
import io.swagger.client.model.Successful;
import io.swagger.client.model.UpdateBrasafenCardSetting;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BrasafenCardApi {

    /**
     * This is the only endpoint that sends none of the user token, security token, device id or
     * mobile number headers. The coordinates travel twice, as the X-latitude and X-longitude
     * header strings and inside the GeoLocation body, and nothing here keeps the two consistent.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/reverseGeocoding")
    Call<GeoLocationInfo> reverseGeocode(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Body GeoLocation geoLocation);

    /**
     * A plain GET with no body and no Content-Type header. The JSON list is converted by the
     * Retrofit instance's converter. On a non-2xx reply Response.body() is null, which a caller
     * must handle apart from an empty list.
     */
    @GET("card")
    Call<List<CustomerBrasafenCardAccount>> listCards(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber);

    /**
     * Returns only a Successful result. Its body type, BrasafenCardActivateFinish, is separate from
     * the BrasafenCardActivateInitiateRequest sent by initiateActivation, so one object cannot serve
     * both calls.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("v2/card/activate/finish")
    Call<Successful> finishActivation(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Body BrasafenCardActivateFinish brasafenCardActivateFinish);

    /**
     * The v2 path prefix goes with the BrasafenCardActivateInitiateV2 response model.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("v2/card/activate")
    Call<BrasafenCardActivateInitiateV2> initiateActivation(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Body BrasafenCardActivateInitiateRequest brasafenCardActivateInitiateRequest);

    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/delivery/cities")
    Call<List<BrasafenCardDeliveryCity>> getDeliveryCities(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Body BrasafenCardDeliveryCitiesRequest brasafenCardDeliveryCitiesRequest);

    /**
     * finishSubscribe and validateSubscribe take the same BrasafenCardSubscribe body but return
     * different models, a result and a summary.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("v2/card/subscriptions/subscribe/finish")
    Call<BrasafenCardSubscribeResult> finishSubscribe(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Body BrasafenCardSubscribe brasafenCardSubscribe);

    /**
     * Also uses POST so that the BrasafenCardSubscribeAvailablePlansRequest can be sent as a body.
     * It sits on the unversioned subscribe path, beside the v2 initiate and finish endpoints and
     * the unversioned validate endpoint.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/subscriptions/subscribe/available-plans")
    Call<BrasafenCardSubscribeAvailablePlans> getAvailablePlans(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Body BrasafenCardSubscribeAvailablePlansRequest brasafenCardSubscribeAvailablePlansRequest);

    /**
     * The v2 path goes with the BrasafenCardSubscribeInitiateV2 response model; the request body
     * type has no version suffix.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("v2/card/subscriptions/subscribe")
    Call<BrasafenCardSubscribeInitiateV2> initiateSubscribe(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Body BrasafenCardSubscribeInitiateRequest brasafenCardSubscribeInitiateRequest);

    /**
     * The GET fills {id} with the Integer card id and returns that card's whole settings list.
     * getCardSetting narrows the same path by settingId but still answers with a list.
     */
    @GET("card/{id}/settings")
    Call<List<CustomerBrasafenCardSetting>> getCardSettings(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id);

    /**
     * Both this and updateSourceAccount answer with a list of CustomerBrasafenCardSetting rather
     * than a single setting.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/{id}/settings/limit")
    Call<List<CustomerBrasafenCardSetting>> updateLimitSettings(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id, @Body BrasafenCardLimitSettingUpdate brasafenCardLimitSettingUpdate);

    /**
     * Posts a BrasafenCardSourceAccountSettingUpdate as JSON for the Integer card id in {id}. It
     * shares the card/{id}/settings prefix with the limit and per-setting endpoints, so a change
     * to that prefix must be made on every one of them.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/{id}/settings/source-account")
    Call<List<CustomerBrasafenCardSetting>> updateSourceAccount(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id, @Body BrasafenCardSourceAccountSettingUpdate brasafenCardSourceAccountSettingUpdate);

    /**
     * Needs a BrasafenCardTerminateRequest body; unlike cancelSubscription, this POST does not go
     * out empty.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/{id}/terminate")
    Call<BrasafenCardTerminateResult> terminateCard(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id, @Body BrasafenCardTerminateRequest brasafenCardTerminateRequest);

    /**
     * {id} is an Integer card id, while {settingId} is a String, so the setting key goes into the
     * path as percent-encoded text.
     */
    @GET("card/{id}/settings/{settingId}")
    Call<List<CustomerBrasafenCardSetting>> getCardSetting(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id, @Path("settingId") String settingId);

    /**
     * Uses the same path as getCardSetting; only the HTTP method and the UpdateBrasafenCardSetting
     * body separate changing a setting from reading it. Like the other settings writes, it returns
     * the settings list.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/{id}/settings/{settingId}")
    Call<List<CustomerBrasafenCardSetting>> updateCardSetting(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id, @Path("settingId") String settingId, @Body UpdateBrasafenCardSetting updateBrasafenCardSetting);

    @POST("card/subscriptions/{id}/cancel")
    Call<Successful> cancelSubscription(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") String id);

    /**
     * The header parameters are in a different order from every other method: mobileNumber comes
     * before securityToken and deviceId. A caller that copies another method's argument list would
     * send the tokens under the wrong headers. The body and the response share the
     * BrasafenCardSubscriptionFeeHistory type.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/subscriptions/{id}/fee-history")
    Call<BrasafenCardSubscriptionFeeHistory> getSubscriptionFeeHistory(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Path("id") String id, @Body BrasafenCardSubscriptionFeeHistory brasafenCardSubscriptionFeeHistory);

    /**
     * This and finishSubscriptionUpdate post the same BrasafenCardSubscriptionUpdate body, to
     * .../update and .../update/finish. The first returns a summary; the second returns only
     * Successful.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/subscriptions/{id}/update")
    Call<BrasafenCardSubscriptionUpdateSummary> prepareSubscriptionUpdate(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") String id, @Body BrasafenCardSubscriptionUpdate brasafenCardSubscriptionUpdate);

    /**
     * A GET on the bare subscriptions path. The result is one BrasafenCardSubscriptionList object,
     * not the Java List that listCards returns, so a caller reaches the entries through that
     * model.
     */
    @GET("card/subscriptions")
    Call<BrasafenCardSubscriptionList> listSubscriptions(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber);

    /**
     * Same body type as finishSubscribe, but the response is a BrasafenCardSubscribeSummary.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/subscriptions/subscribe/validate")
    Call<BrasafenCardSubscribeSummary> validateSubscribe(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Body BrasafenCardSubscribe brasafenCardSubscribe);

    /**
     * This is the only v3 path in the interface. It returns a single CustomerBrasafenCardDetail
     * for the Integer card id, not the list shape used by the settings endpoints.
     */
    @GET("v3/card/{id}")
    Call<CustomerBrasafenCardDetail> getCardDetail(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id);

    /**
     * Takes the subscription id as a String, like every other endpoint on card/subscriptions/{id}
     * except getExtraCashbackPromo.
     */
    @GET("card/subscriptions/{id}")
    Call<BrasafenCardSubscriptionDetail> getSubscriptionDetail(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") String id);

    /**
     * Unlike finishSubscribe and finishActivation, this finish path has no v2 prefix. The
     * subscription id is a String path value.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("card/subscriptions/{id}/update/finish")
    Call<Successful> finishSubscriptionUpdate(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") String id, @Body BrasafenCardSubscriptionUpdate brasafenCardSubscriptionUpdate);

    /**
     * Sits under card/subscriptions/{id} but declares id as Integer, while its siblings on that
     * prefix use String. A caller holding a String subscription id must convert it first, and a
     * non-numeric id cannot be passed at all.
     */
    @GET("card/subscriptions/{id}/extra-cashback-promo")
    Call<ExtraCashbackPromoInfo> getExtraCashbackPromo(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id);

    /**
     * GET on the limit path returns one BrasafenCardLimitSetting, while the POST on the same path
     * returns a settings list.
     */
    @GET("card/{id}/settings/limit")
    Call<BrasafenCardLimitSetting> getLimitSettings(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Path("id") Integer id);
}
