package app.support;

import io.swagger.client.model.AccountSelection;
import io.swagger.client.model.LocalTransaction;
import io.swagger.client.model.LocalTransferCloseWalletInfoResponse;
import io.swagger.client.model.LocalTransferCloseWalletRequest;
import io.swagger.client.model.LocalTransferCloseWalletResponse;
import io.swagger.client.model.LocalTransferCloseWalletValidateRequest;
import io.swagger.client.model.LocalTransferCloseWalletValidateResponse;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Local transfers (the source wallets, validate, finish), closing the wallet by a local transfer of
 * its balance, and the transfer's wallet history.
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

    /**
     * The wallets a local transfer can be sent from (TransactionRequester.requestDefault).
     */
    @GET("transaction/local/wallets")
    Call<AccountSelection> requestTransactions(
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

    /**
     * Validates a local transfer.
     */
    @POST("transaction/local/validate")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<LocalTransaction> submitTransaction(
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
            @Body LocalTransaction body);

    /**
     * Sends a validated local transfer.
     */
    @POST("transaction/local/finish")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<TransactionInfo> cancelTransaction(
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
            @Body LocalTransaction body);
}
