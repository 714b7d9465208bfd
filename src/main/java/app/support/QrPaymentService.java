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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Money requests as MoneyRequestApi calls them: MoneyRequestApi2's endpoints under the names its caller uses
 * (cancelRequest is MoneyRequestApi2's own).
 */
public interface QrPaymentService extends MoneyRequestApi2 {
    @GET("transaction/money/send/reject/reasons")
    Call<List<SelectItem>> fetchRequests(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId);

    @GET("transaction/money/request/dismiss/{requestId}")
    Call<MoneyRequestDetail> declineRequest(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Path("requestId") String requestId);

    @GET("transaction/money/request/detail/{requestId}")
    Call<MoneyRequestDetail> resendRequest(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Path("requestId") String requestId);

    @POST("transaction/money/request/list")
    @Headers("Content-Type:application/json")
    Call<MoneyRequestListResponse> submitRequestList(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Body MoneyRequestList body);

    @POST("transaction/money/send/validate")
    @Headers("Content-Type:application/json")
    Call<MoneyRequestTransaction> updateTransaction(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Body MoneyRequestTransaction body);

    @POST("transaction/money/request/validate")
    @Headers("Content-Type:application/json")
    Call<MoneyRequestTransaction> submitTransaction(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Body MoneyRequestTransaction body);

    @POST("transaction/money/send/finish")
    @Headers("Content-Type:application/json")
    Call<TransactionInfo> approveTransaction(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Body MoneyRequestTransaction body);

    @POST("transaction/money/request/finish")
    @Headers("Content-Type:application/json")
    Call<Successful> rejectTransaction(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Body MoneyRequestTransaction body);

    @POST("transaction/money/send/reject")
    @Headers("Content-Type:application/json")
    Call<Successful> submitReject(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Body MoneyRequestTransactionReject body);
}
