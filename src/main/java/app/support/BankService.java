package app.support;

import io.swagger.client.model.GetTransactionReceiptResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The transaction service as TransactionRepository names it: TransactionApi's calls, with the
 * receipt read under the name getStatement.
 */
public interface BankService extends TransactionApi {
    @GET("transaction/receipt/{transactionId}")
    Call<GetTransactionReceiptResponse> getStatement(
        @Header("X-platform") String platform,
        @Header("X-language-key") String languageKey,
        @Header("X-version") String appVersion,
        @Header("X-build-number") Integer buildNumber,
        @Header("X-message-id") String messageId,
        @Header("X-latitude") String latitude,
        @Header("X-longitude") String longitude,
        @Header("X-user-token") String userToken,
        @Header("X-mobile-number") String mobileNumber,
        @Header("X-security-token") String securityToken,
        @Header("X-device-id") String deviceId,
        @Path("transactionId") String transactionId
    );
}
