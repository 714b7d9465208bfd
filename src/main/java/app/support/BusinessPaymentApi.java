/*
 * Retrofit interface for the business payment flow: list, validate, inquire and finish. Every call
 * sends the same eleven client headers, covering platform, language, version, build number,
 * message id, location, user token, mobile number, security token and device id. The build number
 * is typed as Integer. Validate and finish post a BusinessPaymentTransaction as a JSON body.
 * Inquiry puts the id into the path instead. Only the list path starts with v1/. Each method
 * returns a Call that is not executed until the caller enqueues or executes it.
 */
package app.support;

import io.swagger.client.model.BusinessPayment;
import io.swagger.client.model.BusinessPaymentTransaction;
import io.swagger.client.model.TransactionInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BusinessPaymentApi {
    /**
     * Returns the whole list of business payments; it takes no body and no path parameter.
     */
    @GET("v1/transaction/businessPayment/list")
    Call<List<BusinessPayment>> listBusinessPayments(@Header("X-platform") String v1, @Header("X-language-key") String v2, @Header("X-version") String v3, @Header("X-build-number") Integer v4, @Header("X-message-id") String v5, @Header("X-latitude") String v6, @Header("X-longitude") String v7, @Header("X-user-token") String v8, @Header("X-mobile-number") String v9, @Header("X-security-token") String v10, @Header("X-device-id") String v11);

    /**
     * The fixed Content-Type header is sent together with the eleven per-call headers.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("transaction/businessPayment/validate")
    Call<BusinessPaymentTransaction> validateBusinessPayment(@Header("X-platform") String v1, @Header("X-language-key") String v2, @Header("X-version") String v3, @Header("X-build-number") Integer v4, @Header("X-message-id") String v5, @Header("X-latitude") String v6, @Header("X-longitude") String v7, @Header("X-user-token") String v8, @Header("X-mobile-number") String v9, @Header("X-security-token") String v10, @Header("X-device-id") String v11, @Body BusinessPaymentTransaction v12);

    /**
     * Retrofit URL-encodes the id by default before placing it in the path.
     */
    @GET("transaction/businessPayment/inquiry/{id}")
    Call<BusinessPaymentTransaction> inquireBusinessPayment(@Header("X-platform") String v1, @Header("X-language-key") String v2, @Header("X-version") String v3, @Header("X-build-number") Integer v4, @Header("X-message-id") String v5, @Header("X-latitude") String v6, @Header("X-longitude") String v7, @Header("X-user-token") String v8, @Header("X-mobile-number") String v9, @Header("X-security-token") String v10, @Header("X-device-id") String v11, @Path("id") String v12);

    /**
     * Same headers and body as validate, but the result is a TransactionInfo rather than the
     * transaction.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("transaction/businessPayment/finish")
    Call<TransactionInfo> finishBusinessPayment(@Header("X-platform") String v1, @Header("X-language-key") String v2, @Header("X-version") String v3, @Header("X-build-number") Integer v4, @Header("X-message-id") String v5, @Header("X-latitude") String v6, @Header("X-longitude") String v7, @Header("X-user-token") String v8, @Header("X-mobile-number") String v9, @Header("X-security-token") String v10, @Header("X-device-id") String v11, @Body BusinessPaymentTransaction v12);
}
