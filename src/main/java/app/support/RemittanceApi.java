/*
 * Retrofit interface for the remittance HTTP endpoints: quotes, form and lookup lists, receivers,
 * and the transaction steps of begin, finish, cancel, detail and receipt. Every method sends the
 * same eleven X- headers, built from device and session context, plus path, query or JSON body
 * values. Each returns a Call that sends nothing until execute or enqueue is called. Headers are
 * bound by name through annotations, so the differing parameter orders only affect callers who
 * pass arguments by position.
 */
package app.support;

import io.swagger.client.model.FormFieldSearch;
import io.swagger.client.model.RemittanceCalculate;
import io.swagger.client.model.RemittanceCountryInit;
import io.swagger.client.model.RemittanceInit;
import io.swagger.client.model.RemittanceReceiver;
import io.swagger.client.model.RemittanceTransaction;
import io.swagger.client.model.RemittanceTransactionDetail;
import io.swagger.client.model.RemittanceTransactionList;
import io.swagger.client.model.RemittanceValidateResult;
import io.swagger.client.model.Search;
import io.swagger.client.model.SelectItem;
import io.swagger.client.model.TransactionReceipt;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RemittanceApi {
   @POST("remittance/estimate/v1/rate")
   Call<RemittanceTransaction> estimateRate(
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
      @Query("countryId") String countryId,
      @Query("deliveryOptionId") String deliveryOptionId,
      @Query("currencyId") String currencyId
   );
   
   /**
    * Uses every kind of binding: key fills the {key} path segment and must not be null, the three
    * query values behave as in estimateRate, and optAmount is serialized as the JSON body with the
    * declared UTF-8 content type.
    */
   @Headers({
      "Content-Type:application/json;charset=UTF-8"
   })
   @POST("remittance/init/fields/{key}")
   Call<List<SelectItem>> listFormFields(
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
      @Path(value="key") String key,
      @Query("countryId") String countryId,
      @Query("deliveryOptionId") String deliveryOptionId,
      @Query("currencyId") String currencyId,
      @Body FormFieldSearch optAmount
   );
   
   /**
    * countryId becomes a path segment, so Retrofit URL-encodes it and rejects a null value with
    * IllegalArgumentException.
    */
   @GET("remittance/init/country/v1/{countryId}")
   Call<RemittanceCountryInit> getCountryInit(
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
      @Path(value="countryId") String countryId
   );
   
   /**
    * Initial remittance data, looked up by an optional isoCountryCode query. A null code drops the
    * parameter, so the request goes to the bare remittance/init path.
    */
   @GET("remittance/init")
   Call<RemittanceInit> getInit(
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
      @Query("isoCountryCode") String isoCountryCode
   );
   
   /**
    * requestId sits between two fixed segments; for example, requestId "R1" gives
    * remittance/transaction/detail/R1/receipt.
    */
   @GET("remittance/transaction/detail/{requestId}/receipt")
   Call<TransactionReceipt> getTransactionReceipt(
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
      @Path(value="requestId") String requestId
   );
   
   /**
    * Unlike the receipt call, requestId is a query parameter here and is paired with
    * transactionId. Either one passed as null is omitted, so the URL carries only the values that
    * are not null.
    */
   @GET("remittance/transaction/detail/v1")
   Call<RemittanceTransactionDetail> getTransactionDetail(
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
      @Query("requestId") String requestId,
      @Query("transactionId") String transactionId
   );
    
   @Headers({
    "Content-Type:application/json;charset=UTF-8"
   })
   @POST("remittance/transaction/v1")
   Call<RemittanceTransactionList> createTransaction(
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
      @Body RemittanceTransactionList optAmount
   );
   
   /**
    * This method puts user-token, mobile-number, security-token and device-id before latitude and
    * longitude, so positional callers must follow this order. The Integer transactionId is
    * converted to text for the path.
    */
   @GET("remittance/transaction/repeat/{transactionId}")
   Call<RemittanceTransaction> getRepeatTransaction(
      @Header("X-platform") String platform,
      @Header("X-language-key") String languageKey,
      @Header("X-version") String version,
      @Header("X-build-number") Integer buildNumber,
      @Header("X-message-id") String messageId,
      @Header("X-user-token") String userToken,
      @Header("X-mobile-number") String mobileNumber,
      @Header("X-security-token") String securityToken,
      @Header("X-device-id") String deviceId,
      @Header("X-latitude") String latitude,
      @Header("X-longitude") String longitude,
      @Path(value="transactionId") Integer transactionId
   );
   
   /**
    * The header order differs again: device-id comes before mobile-number and security-token. The
    * Search body is sent as JSON, and the response is a list of SelectItem choices.
    */
   @Headers({
      "Content-Type:application/json;charset=UTF-8"
   })
   @POST("remittance/init/nationality")
   Call<List<SelectItem>> listNationalities(
      @Header("X-platform") String platform,
      @Header("X-language-key") String languageKey,
      @Header("X-version") String version,
      @Header("X-build-number") Integer buildNumber,
      @Header("X-message-id") String messageId,
      @Header("X-latitude") String latitude,
      @Header("X-longitude") String longitude,
      @Header("X-user-token") String userToken,
      @Header("X-device-id") String deviceId,
      @Header("X-mobile-number") String mobileNumber,
      @Header("X-security-token") String securityToken,
      @Body Search search
   );
   
   /**
    * Same parameter layout and Search body as listNationalities but a different path, so a caller
    * can pass identical arguments to both methods.
    */
   @Headers({
    "Content-Type:application/json;charset=UTF-8"
   })
   @POST("remittance/init/country")
   Call<List<SelectItem>> listCountries(
      @Header("X-platform") String platform,
      @Header("X-language-key") String languageKey,
      @Header("X-version") String version,
      @Header("X-build-number") Integer buildNumber,
      @Header("X-message-id") String messageId,
      @Header("X-latitude") String latitude,
      @Header("X-longitude") String longitude,
      @Header("X-user-token") String userToken,
      @Header("X-device-id") String deviceId,
      @Header("X-mobile-number") String mobileNumber,
      @Header("X-security-token") String securityToken,
      @Body Search search
   );
    
   /**
    * Both identifiers are path segments, countryId first and then deliveryOptionId. Swapping the
    * arguments swaps the segments, and Retrofit rejects a null for either one.
    */
   @GET("remittance/init/deliveryOption/{countryId}/{deliveryOptionId}")
   Call<List<SelectItem>> listDeliveryOptions(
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
      @Path(value="countryId") String countryId,
      @Path(value="deliveryOptionId") String deliveryOptionId
   );
    
   /**
    * HTTP DELETE with no body; the response is a list of RemittanceReceiver objects, not an empty
    * result.
    */
   @DELETE("remittance/receiver/v2/{receiverId}")
   Call<List<RemittanceReceiver>> deleteReceiver(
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
      @Path(value="receiverId") String receiverId
   );
   
   /**
    * POST without a body to a path that starts with v2/ and is resolved relative to the base URL.
    * The header order matches getRepeatTransaction, and feeAccountId is an optional Integer query
    * that is dropped when null.
    */
   @POST("v2/remittance/transaction/finish/v1/{requestId}")
   Call<RemittanceTransactionDetail> finishTransaction(
      @Header("X-platform") String platform,
      @Header("X-language-key") String languageKey,
      @Header("X-version") String version,
      @Header("X-build-number") Integer buildNumber,
      @Header("X-message-id") String messageId,
      @Header("X-user-token") String userToken,
      @Header("X-mobile-number") String mobileNumber,
      @Header("X-security-token") String securityToken,
      @Header("X-device-id") String deviceId,
      @Header("X-latitude") String latitude,
      @Header("X-longitude") String longitude,
      @Path(value="requestId") String requestId,
      @Query("feeAccountId") Integer feeAccountId
   );
    
   /**
    * DELETE keyed by the same kind of requestId path value that the receipt and finish calls use;
    * it returns a RemittanceTransactionDetail.
    */
   @DELETE("remittance/transaction/cancel/v1/{requestId}")
   Call<RemittanceTransactionDetail> cancelTransaction(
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
      @Path(value="requestId") String requestId
   );
   
   /**
    * Fetches one receiver from the same path that deleteReceiver targets; only the HTTP method
    * differs between the two calls.
    */
   @GET("remittance/receiver/v2/{receiverId}")
   Call<RemittanceReceiver> getReceiver(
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
      @Path(value="receiverId") String receiverId
   );
    
   /**
    * Posts a RemittanceReceiver to the validate path and returns a RemittanceValidateResult.
    * saveReceiver takes the same body type but returns the receiver instead.
    */
   @Headers({
      "Content-Type:application/json;charset=UTF-8"
   })
   @POST("remittance/receiver/v2/validate")
   Call<RemittanceValidateResult> validateReceiver(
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
      @Body RemittanceReceiver optAmount
   );
   
   /**
    * JSON-body estimate: the RemittanceCalculate in optAmount goes to remittance/estimate/v1, the
    * path that estimateRate extends with /rate. Both methods return a RemittanceTransaction.
    */
   @Headers({
      "Content-Type:application/json;charset=UTF-8"
   })
   @POST("remittance/estimate/v1")
   Call<RemittanceTransaction> estimateTransaction0(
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
      @Body RemittanceCalculate optAmount
   );
   
   /**
    * Posts the receiver as JSON to the same collection path that listReceivers reads, and returns
    * a single RemittanceReceiver.
    */
   @Headers({
      "Content-Type:application/json;charset=UTF-8"
   })
   @POST("remittance/receiver/v2")
   Call<RemittanceReceiver> saveReceiver(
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
      @Body RemittanceReceiver optAmount
   );
   
   /**
    * The only method with no path, query or body parameter, so the eleven headers alone define the
    * request.
    */
   @GET("remittance/receiver/v2")
   Call<List<RemittanceReceiver>> listReceivers(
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
      @Header("X-device-id") String deviceId
   );

   /**
    * Starts a transaction from a RemittanceTransaction body under the v2/ prefix, using the
    * getRepeatTransaction header order with latitude and longitude last.
    */
   @Headers({
      "Content-Type:application/json;charset=UTF-8"
   })
   @POST("v2/remittance/transaction/begin")
   Call<RemittanceTransaction> beginTransaction(
      @Header("X-platform") String platform,
      @Header("X-language-key") String languageKey,
      @Header("X-version") String version,
      @Header("X-build-number") Integer buildNumber,
      @Header("X-message-id") String messageId,
      @Header("X-user-token") String userToken,
      @Header("X-mobile-number") String mobileNumber,
      @Header("X-security-token") String securityToken,
      @Header("X-device-id") String deviceId,
      @Header("X-latitude") String latitude,
      @Header("X-longitude") String longitude,
      @Body RemittanceTransaction optAmount
   );
   
    @Headers({
        "Content-Type:application/json;charset=UTF-8"
    })
    @POST("remittance/receiver/v2/transaction")
    Call<RemittanceTransactionList> submitTransactionList(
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
      @Body RemittanceTransactionList optAmount
    );
    
}
