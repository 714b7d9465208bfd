package app.support;

import io.swagger.client.model.LocalTransferCloseWalletInfoResponse;
import io.swagger.client.model.LocalTransferCloseWalletRequest;
import io.swagger.client.model.LocalTransferCloseWalletResponse;
import io.swagger.client.model.LocalTransferCloseWalletValidateRequest;
import io.swagger.client.model.LocalTransferCloseWalletValidateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Closing the wallet by a local transfer of its balance, and the transfer's wallet history.
 */
public interface TransferApi {
    @POST("optOut/v1/localTransfer/closeWallet")
    @Headers("Content-Type:application/json")
    Call<LocalTransferCloseWalletResponse> closeLocalTransferWallet(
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
            @Body LocalTransferCloseWalletRequest body);

    @POST("optOut/v1/localTransfer/closeWallet/validate")
    @Headers("Content-Type:application/json")
    Call<LocalTransferCloseWalletValidateResponse> validateLocalTransferWalletClose(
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
            @Body LocalTransferCloseWalletValidateRequest body);

    @GET("optOut/v1/localTransfer/walletHistory")
    Call<LocalTransferCloseWalletInfoResponse> fetchWalletHistory(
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
            @Header("X-mobile-number") String mobileNumber);
}
