/*
 * Retrofit interface for support tickets: listing them, fetching one by ticket number, and posting
 * a multipart processing request with a command id and attachments. All three calls send the same
 * eleven header values in one fixed order and return Call objects.
 */
package app.support;

import io.swagger.client.model.Success;
import io.swagger.client.model.TicketDetails;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface TicketApi {
    /**
     * Here the security token comes after the mobile number, unlike MarketPlaceApi, where it comes
     * before the device id. Positional arguments must follow this order.
     */
    @GET("crm/tickets")
    Call<List<TicketDetails>> getTickets(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken,
                                         @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken);

    /**
     * ticketNumber fills the {ticket-number} path segment and is URL-encoded by Retrofit before it
     * is inserted.
     */
    @GET("crm/tickets/{ticket-number}")
    Call<TicketDetails> getTicketDetails(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken,
                                         @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Path("ticket-number") String ticketNumber);

    /**
     * Each MultipartBody.Part in parts is added as it is, while commandId becomes a part named
     * commandId, produced by the configured converter.
     */
    @Multipart
    @POST("crm/tickets/processTicket/{ticket-number}")
    Call<Success> processTicket(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken,
                                @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Path("ticket-number") String ticketNumber, @Part("commandId") String commandId, @Part List<MultipartBody.Part> parts);
}
