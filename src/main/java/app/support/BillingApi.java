/*
 * Declares a Retrofit service for single bill payments, bulk payments and the card list. Retrofit
 * supplies the implementation, and each method returns a Call that does nothing until the caller
 * executes or enqueues it. Every one of the six methods takes the same eleven X- headers, which
 * carry platform, language, app version and build, message id, location, user and security tokens,
 * mobile number and device id. Callers therefore pass the same session values on each request. The
 * model each inquiry returns is the body type of its matching finish call: BillTransaction for
 * single bills and BulkBillTransaction for bulk payments.
 */
package app.support;

import io.swagger.client.model.BillTransaction;
import io.swagger.client.model.BulkBillTransaction;
import io.swagger.client.model.BulkServiceLine;
import io.swagger.client.model.SAWACard;
import io.swagger.client.model.ServiceLine;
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
import retrofit2.http.Query;

public interface BillingApi {
    /**
     * Inquire Bill Transaction.
     */
    @GET("transaction/bill/inquiry/{billAccountNumber}")
    Call<BillTransaction> inquireBill(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId, @Path("billAccountNumber") String billId, @Query("ServiceType") String serviceType);

    /**
     * Finish Bill Transaction.
     */
    @POST("transaction/bill/finish")
    @Headers({
            "Content-Type:application/json;charset=UTF-8"
    })
    Call<TransactionInfo> finishBillTransaction(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId, @Body BillTransaction bodyBillTxnModel);

    /**
     * A GET with only the shared headers; the configured converter turns the response into a List
     * of ServiceLine.
     */
    @GET("transaction/bulk/list")
    Call<List<ServiceLine>> listBulkServiceLines(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId);

    /**
     * Posts the chosen BulkServiceLine as a JSON body. The BulkBillTransaction it returns is the
     * type finishBulkTransaction expects as its body.
     */
    @POST("transaction/bulk/inquiry")
    @Headers({
            "Content-Type:application/json;charset=UTF-8"
    })
    Call<BulkBillTransaction> inquireBulkTransaction(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId, @Body BulkServiceLine bodyServiceLine);

    /**
     * Completes a bulk payment. Unlike finishBillTransaction, the reply is only a Successful
     * model, not a TransactionInfo.
     */
    @POST("transaction/bulk/finish")
    @Headers({
            "Content-Type:application/json;charset=UTF-8"
    })
    Call<Successful> finishBulkTransaction(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId, @Body BulkBillTransaction bodyBulkBillTxnModel);

    /**
     * Takes no path, query or body arguments, only the shared headers, and yields a List of
     * SAWACard.
     */
    @GET("sawaCards")
    Call<List<SAWACard>> listSawaCards(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId);
}
