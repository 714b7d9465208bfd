package app.support;

import io.swagger.client.model.GetNoOfTransactionsLeftResponse;
import io.swagger.client.model.MoneyContactSummary;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The customer service as CustomerService and TransferService read it from getRewardService; CustomerApi2
 * holds its calls.
 */
public interface RewardService extends CustomerApi2 {
    /**
     * The number of transactions the customer has left (CustomerService.fetchLegacyProfile).
     */
    @GET("customer/noOfTransactionsLeft")
    Call<GetNoOfTransactionsLeftResponse> getCount(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId);

    /**
     * The customer's money contact summary (CustomerService.fetchSummary).
     */
    @GET("customer/contactSummary")
    Call<MoneyContactSummary> getSummary(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId);
}
