/*
 * Declares Retrofit HTTP endpoints under the eidyaBox path: three GET queries (my boards, incoming
 * boards, one board by id) and three JSON POSTs that validate board details, finish them and
 * finish a selected box. Every method takes the same eleven request headers first, so each call
 * supplies platform, language, app version and build, message id, location, user token, mobile
 * number, security token and device id. The body type of finishBoardDetails is the response type
 * of validateBoardDetails, so a validation result can be sent on as is. Each method only builds a
 * Call; nothing is sent until it is executed or enqueued.
 */
package app.support;

import io.swagger.client.model.EidyaDetails;
import io.swagger.client.model.EidyaDetailsRequest;
import io.swagger.client.model.EidyaDetailsResponse;
import io.swagger.client.model.IncomingEidyasResponse;
import io.swagger.client.model.MyEidyasResponseObject;
import io.swagger.client.model.SelectedBoxResponse;
import io.swagger.client.model.SelectedEidyaBoxInfo;
import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    @GET("eidyaBox/myBoards")
    Call<MyEidyasResponseObject> getMyBoards(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId,
                                             @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId);

    @Headers("Content-Type:application/json")
    @POST("eidyaBox/boardDetails/validate")
    Call<EidyaDetailsResponse> validateBoardDetails(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId,
                                                    @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Body EidyaDetailsRequest body);

    @Headers("Content-Type:application/json")
    @POST("eidyaBox/boardDetails/finish")
    Call<Successful> finishBoardDetails(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId,
                                        @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Body EidyaDetailsResponse body);

    /**
     * Posts the chosen box info and gets a SelectedBoxResponse back, while finishBoardDetails
     * answers only with a Successful result.
     */
    @Headers("Content-Type:application/json")
    @POST("eidyaBox/selectedBox/finish")
    Call<SelectedBoxResponse> finishSelectedBox(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId,
                                                @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Body SelectedEidyaBoxInfo body);

    /**
     * The id argument replaces {id} in the path; Retrofit rejects a null path value with an
     * IllegalArgumentException when the request is created.
     */
    @GET("eidyaBox/boardDetails/{id}")
    Call<EidyaDetails> getBoardDetails(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId,
                                       @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Path("id") Integer id);

    @GET("eidyaBox/incomingBoards")
    Call<IncomingEidyasResponse> getIncomingBoards(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId,
                                                   @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId);
}
