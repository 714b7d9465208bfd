/*
 * Retrofit interface for three calls under the musaned/v1 path: a labor inquiry, a payment and a
 * receipt lookup. Each call takes the same eleven header values, in the same order, for platform,
 * language, version, build number, message id, location, user and security tokens, mobile number
 * and device id. Retrofit leaves out a header whose argument is null.
 */
package app.support;

import io.swagger.client.model.GetMusanedTransactionReceiptResponse;
import io.swagger.client.model.MusanedEmployerLaborInquiryResponse;
import io.swagger.client.model.MusanedPaymentRequest;
import io.swagger.client.model.MusanedPaymentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MusanedApi {

  /**
   * A GET with no body. The response is deserialized into MusanedEmployerLaborInquiryResponse.
   */
  @GET("musaned/v1/employerLaborInquiry")
  Call<MusanedEmployerLaborInquiryResponse> fetchEmployerLaborInquiry(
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
   * The fixed Content-Type header sits next to the per-call headers. The request object is
   * serialized as the body by whatever converter the Retrofit instance has.
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("musaned/v1/payment")
  Call<MusanedPaymentResponse> submitPayment(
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
      @Body MusanedPaymentRequest musanedPaymentRequest
  );

  /**
   * transactionId is substituted into the {transId} path segment. For example, "42" requests
   * musaned/v1/receipt/42.
   */
  @GET("musaned/v1/receipt/{transId}")
  Call<GetMusanedTransactionReceiptResponse> fetchReceipt(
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
      @Path("transId") String transactionId
  );
}
