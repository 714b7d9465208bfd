/*
 * Retrofit declaration of the payment-inbox endpoints: a POST that sends a message list to one
 * channel and returns a message list, and a GET that lists channels. Both take the same eleven
 * client headers in the same order. Each returns a Call that sends nothing until it is executed or
 * enqueued.
 */
package app.support;

import io.swagger.client.model.PaymentInboxChannel;
import io.swagger.client.model.PaymentInboxMessageList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentInboxApi {

    /**
     * The body is serialized by the converter configured on the Retrofit instance and sent as JSON
     * in UTF-8. channel fills the channelId path segment, and Retrofit rejects a null path value.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("paymentInbox/channel/{channelId}")
    Call<PaymentInboxMessageList> postChannelMessage(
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
            @Path("channelId") String channel,
            @Body PaymentInboxMessageList message
    );

    /**
     * This request has no body, so no Content-Type header is declared.
     */
    @GET("paymentInbox/channel")
    Call<List<PaymentInboxChannel>> getChannels(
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
}
