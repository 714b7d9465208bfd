package app.support;

import io.swagger.client.model.CreateQattahRequest;
import io.swagger.client.model.CreateQattahResponse;
import io.swagger.client.model.IncomingQattahResponse;
import io.swagger.client.model.OutgoingQattahResponse;
import io.swagger.client.model.QattahCategories;
import io.swagger.client.model.QattahDetails;
import io.swagger.client.model.QattahPaymentRequest;
import io.swagger.client.model.QattahPaymentResponse;
import io.swagger.client.model.UpdateParticipantRequest;
import io.swagger.client.model.UpdateParticipantResponse;
import io.swagger.client.model.UpdateQattahRequest;
import io.swagger.client.model.UpdateQattahResponse;
import io.swagger.client.model.ValidateQattahPaymentRequest;
import io.swagger.client.model.ValidateQattahPaymentResponse;
import io.swagger.client.model.VerifyQattahRequest;
import io.swagger.client.model.VerifyQattahResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Qattah (a shared bill split between participants): the list, one qattah, its participants and their payments.
 */
public interface QattahApi {
    @GET("qattah/v1/qattahs")
    Call<IncomingQattahResponse> fetchQattahList(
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
            @Query("page") Integer page,
            @Query("size") Integer size);

    @POST("qattah/v1/qattahs")
    @Headers("Content-Type:application/json")
    Call<CreateQattahResponse> createQattah(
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
            @Body CreateQattahRequest body);

    @POST("qattah/v1/qattahs/verify")
    @Headers("Content-Type:application/json")
    Call<VerifyQattahResponse> verifyQattah(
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
            @Body VerifyQattahRequest body);

    @GET("qattah/v1/qattahs/{id}")
    Call<QattahDetails> fetchQattah(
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
            @Path("id") Integer id);

    @PUT("qattah/v1/qattahs/{id}")
    @Headers("Content-Type:application/json")
    Call<UpdateQattahResponse> updateQattah(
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
            @Path("id") Integer id,
            @Body UpdateQattahRequest body);

    @GET("qattah/v1/qattahs")
    Call<IncomingQattahResponse> fetchParticipant(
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
            @Query("page") Integer page,
            @Query("size") Integer size);

    @PUT("qattah/v1/qattahs/{qattahId}/participants")
    @Headers("Content-Type:application/json")
    Call<UpdateParticipantResponse> updateParticipant(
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
            @Path("qattahId") Integer qattahId,
            @Body UpdateParticipantRequest body);

    @POST("qattah/v1/payment/validate")
    @Headers("Content-Type:application/json")
    Call<ValidateQattahPaymentResponse> validateQattahPayment(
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
            @Body ValidateQattahPaymentRequest body);

    @GET("qattah/v1/qattahs/outgoing")
    Call<OutgoingQattahResponse> deleteParticipant(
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
            @Query("page") Integer page,
            @Query("size") Integer size);

    @POST("qattah/v1/payment")
    @Headers("Content-Type:application/json")
    Call<QattahPaymentResponse> payQattah(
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
            @Body QattahPaymentRequest body);

    @GET("qattah/v1/options")
    Call<QattahCategories> fetchQattahOptions(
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
