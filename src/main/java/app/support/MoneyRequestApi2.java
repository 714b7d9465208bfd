/*
 * Declares the Retrofit endpoints for sending, requesting, validating, finishing, rejecting,
 * cancelling and dismissing money transfers; each path is relative to the client's base URL. Each
 * method returns an unexecuted Call, so nothing goes over the network until the caller runs
 * execute or enqueue. Every method takes the same eleven header values in the same order:
 * platform, language key, version, build number, message id, latitude, longitude, user token,
 * mobile number, security token and device id. Retrofit writes each one as its X- header and
 * leaves out any header whose argument is null. Every POST also fixes a JSON UTF-8 Content-Type
 * and serializes its body with the converter the Retrofit instance was built with.
 */
package app.support;

import io.swagger.client.model.MoneyRequestDetail;
import io.swagger.client.model.MoneyRequestList;
import io.swagger.client.model.MoneyRequestListResponse;
import io.swagger.client.model.MoneyRequestTransaction;
import io.swagger.client.model.MoneyRequestTransactionReject;
import io.swagger.client.model.SelectItem;
import io.swagger.client.model.Successful;
import io.swagger.client.model.TransactionInfo;

import java.util.List;

import retrofit2.Call;

public interface MoneyRequestApi2 {

    /**
     * A plain GET with no body and no path value. The reply is parsed as a list of SelectItem,
     * taken from the reject reasons path; rejectSend is the call that submits a rejection.
     */
    @retrofit2.http.GET("transaction/money/send/reject/reasons")
    Call<List<SelectItem>> listRejectReasons(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId);

    /**
     * Posts a MoneyRequestList body and reads back a MoneyRequestListResponse. The Content-Type
     * comes from the annotation, not from any argument, so callers cannot change it per call.
     */
    @retrofit2.http.Headers("Content-Type:application/json;charset=UTF-8")
    @retrofit2.http.POST("transaction/money/request/list")
    Call<MoneyRequestListResponse> listRequests(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Body MoneyRequestList moneyRequestList);

    /**
     * Posts a MoneyRequestTransaction and returns TransactionInfo. validateSend, validateRequest,
     * finishSend and finishRequest all take this one body type, so both the send flow and the
     * request flow build the same object.
     */
    @retrofit2.http.Headers("Content-Type:application/json;charset=UTF-8")
    @retrofit2.http.POST("transaction/money/send/finish")
    Call<TransactionInfo> finishSend(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Body MoneyRequestTransaction transactionRequestExtraVersion);

    /**
     * The only send call whose body is a MoneyRequestTransactionReject rather than a
     * MoneyRequestTransaction. The reply is just the generic Successful type, with no transaction
     * detail.
     */
    @retrofit2.http.Headers("Content-Type:application/json;charset=UTF-8")
    @retrofit2.http.POST("transaction/money/send/reject")
    Call<Successful> rejectSend(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Body MoneyRequestTransactionReject moneyRequestTransactionReject);

    /**
     * Sent as a GET with no body. requestId fills the {requestId} segment and is URL-encoded by
     * Retrofit, so a slash inside it cannot add a path level. A null requestId makes Retrofit fail
     * the call. The reply is a full MoneyRequestDetail.
     */
    @retrofit2.http.GET("transaction/money/request/dismiss/{requestId}")
    Call<MoneyRequestDetail> dismissRequest(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Path("requestId") String requestId);

    /**
     * The reply has the same MoneyRequestTransaction type as the body. It can therefore be passed
     * straight to finishRequest as that call's body.
     */
    @retrofit2.http.Headers("Content-Type:application/json;charset=UTF-8")
    @retrofit2.http.POST("transaction/money/request/validate")
    Call<MoneyRequestTransaction> validateRequest(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Body MoneyRequestTransaction transactionRequestExtraVersion);

    /**
     * Handles requestId the same way as dismissRequest and returns the same MoneyRequestDetail
     * type, but under the detail path.
     */
    @retrofit2.http.GET("transaction/money/request/detail/{requestId}")
    Call<MoneyRequestDetail> getRequestDetail(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Path("requestId") String requestId);

    /**
     * The send-side counterpart of validateRequest. Its MoneyRequestTransaction reply matches the
     * body type that finishSend expects.
     */
    @retrofit2.http.Headers("Content-Type:application/json;charset=UTF-8")
    @retrofit2.http.POST("transaction/money/send/validate")
    Call<MoneyRequestTransaction> validateSend(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Body MoneyRequestTransaction transactionRequestExtraVersion);

    /**
     * A GET keyed only by requestId, with no body. Unlike dismissRequest, it returns just
     * Successful rather than the request detail.
     */
    @retrofit2.http.GET("transaction/money/request/cancel/{requestId}")
    Call<Successful> cancelRequest(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Path("requestId") String requestId);

    /**
     * Takes the same body as finishSend but returns only Successful, not a TransactionInfo.
     */
    @retrofit2.http.Headers("Content-Type:application/json;charset=UTF-8")
    @retrofit2.http.POST("transaction/money/request/finish")
    Call<Successful> finishRequest(@retrofit2.http.Header("X-platform") String xPlatform, @retrofit2.http.Header("X-language-key") String xLanguageKey, @retrofit2.http.Header("X-version") String xVersion, @retrofit2.http.Header("X-build-number") Integer xBuildNumber, @retrofit2.http.Header("X-message-id") String xMessageId, @retrofit2.http.Header("X-latitude") String xLatitude, @retrofit2.http.Header("X-longitude") String xLongitude, @retrofit2.http.Header("X-user-token") String xUserToken, @retrofit2.http.Header("X-mobile-number") String xMobileNumber, @retrofit2.http.Header("X-security-token") String xSecurityToken, @retrofit2.http.Header("X-device-id") String xDeviceId, @retrofit2.http.Body MoneyRequestTransaction transactionRequestExtraVersion);

}
