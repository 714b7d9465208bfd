/*
 * Declares the event-pass HTTP endpoints as a Retrofit interface. Each method returns an unstarted
 * Call that performs the request only when executed or enqueued. Every method takes the same
 * eleven leading values as X- headers, in this fixed order: platform, language key, version, build
 * number, message id, latitude, longitude, user token, mobile number, security token and device
 * id. At most one JSON body or one path value follows them. The paths are relative, so they
 * resolve against the Retrofit base URL.
 */
package app.support;

import io.swagger.client.model.CreateEventPassRequest;
import io.swagger.client.model.CreateEventPassResponse;
import io.swagger.client.model.EventPassBalanceResponse;
import io.swagger.client.model.EventPassGetEventDetailsResponse;
import io.swagger.client.model.EventPassGetEventResponse;
import io.swagger.client.model.EventPassTopupOptionsResponse;
import io.swagger.client.model.EventPassTopupRequest;
import io.swagger.client.model.EventPassTopupResponse;
import io.swagger.client.model.EventPassTypeRequest;
import io.swagger.client.model.EventPassTypeResponse;
import io.swagger.client.model.EventPassValidateTopupRequest;
import io.swagger.client.model.EventPassValidateTopupResponse;
import io.swagger.client.model.SendEventPassRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EventPassApi {
    /**
     * Fetches the event list with a GET that sends headers only; the reply is converted into
     * EventPassGetEventResponse.
     */
    @GET("event-pass/v1/events")
    Call<EventPassGetEventResponse> getEvents(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10);

    /**
     * Creates a pass by POSTing the request as the JSON body. The static Content-Type header
     * declares UTF-8 JSON on top of the eleven dynamic headers.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("event-pass/v1/create-pass")
    Call<CreateEventPassResponse> createPass(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Body CreateEventPassRequest createEventPassRequest);

    /**
     * Tops up a pass by POSTing EventPassTopupRequest as JSON; the reply maps to
     * EventPassTopupResponse.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("event-pass/v1/topup")
    Call<EventPassTopupResponse> topUpPass(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Body EventPassTopupRequest eventPassTopupRequest);

    /**
     * Queries a pass type with a POST rather than a GET, because the criteria travel in the
     * EventPassTypeRequest body.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("event-pass/v1/pass-type")
    Call<EventPassTypeResponse> getPassType(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Body EventPassTypeRequest eventPassTypeRequest);

    /**
     * POSTs EventPassValidateTopupRequest for validation and returns the server's
     * EventPassValidateTopupResponse without changing any local state.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("event-pass/v1/validate-topup")
    Call<EventPassValidateTopupResponse> validateTopup(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Body EventPassValidateTopupRequest eventPassValidateTopupRequest);

    /**
     * Sends a pass. The Call is typed Void, so a success carries no body and only the response
     * status tells the caller the outcome.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("event-pass/v1/send-pass")
    Call<Void> sendPass(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Body SendEventPassRequest sendEventPassRequest);

    /**
     * Unlinks a pass with a POST that has no body and no Content-Type header. The Integer is
     * substituted into {passId}, and Retrofit rejects a null path value when it builds the
     * request.
     */
    @POST("event-pass/v1/unlink-pass/{passId}")
    Call<Void> unlinkPass(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Path("passId") Integer num2);

    /**
     * Fetches the details of one event; the Integer fills {eventId} in the path.
     */
    @GET("event-pass/v1/events/{eventId}")
    Call<EventPassGetEventDetailsResponse> getEventDetails(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Path("eventId") Integer num2);

    /**
     * Reads a pass balance, keyed by the passId path segment rather than an event id.
     */
    @GET("event-pass/v1/balance/{passId}")
    Call<EventPassBalanceResponse> getPassBalance(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Path("passId") Integer num2);

    /**
     * Lists top-up options per event: the path takes an eventId, unlike the balance call, which
     * takes a passId.
     */
    @GET("event-pass/v1/topup-options/{eventId}")
    Call<EventPassTopupOptionsResponse> getTopupOptions(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-mobile-number") String str8, @Header("X-security-token") String str9, @Header("X-device-id") String str10, @Path("eventId") Integer num2);
}
