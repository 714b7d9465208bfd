package app.support;

import io.swagger.client.model.ATMQR;
import io.swagger.client.model.QR;
import io.swagger.client.model.QRTransaction;
import io.swagger.client.model.Successful;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * QR payments: ATM cash-out by QR, QR transactions, and QR creation.
 */
public interface PaymentApi {
    @POST("transaction/atm/qr")
    @Headers("Content-Type:application/json")
    Call<Successful> submitAtmQr(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Body ATMQR body);

    @POST("transaction/atm/qr/retry")
    @Headers("Content-Type:application/json")
    Call<ATMQR> submitAtmQrRetry(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Body ATMQR body);

    @POST("transaction/qr")
    @Headers("Content-Type:application/json")
    Call<TransactionInfo> submitQrTransaction(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Body QRTransaction body);

    @PUT("transaction/qr")
    @Headers("Content-Type:application/json")
    Call<TransactionInfo> updateQrTransaction(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Body QRTransaction body);

    @POST("transaction/qr/request")
    @Headers("Content-Type:application/json")
    Call<QRTransaction> createQrRequest(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Body QR body);

    @POST("transaction/qr/create")
    @Headers("Content-Type:application/json")
    Call<QRTransaction> createQr(
            @Body QR body);
}
