/*
 * Retrofit declaration of a GET request to crm/v2/tickets/IsEligibile that returns a Call of
 * ResponseMessageTicketEligibileResponse. Three arguments become query parameters: ticketType,
 * categoryId and subCategoryId. Every other argument becomes a request header covering content
 * type, platform, language, version, build number, message id, coordinates, device, mobile number
 * and tokens.
 */
package app.support;

import io.swagger.client.model.ResponseMessageTicketEligibileResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface TicketEligibilityApi {


    /**
     * Retrofit resolves this relative path against the base URL it was configured with.
     */
    @GET("crm/v2/tickets/IsEligibile")
    Call<ResponseMessageTicketEligibileResponse> checkTicketEligibility(
            @Query("ticketType") String ticketType,
            @Header("Content-Type") String contentType,
            @Query("categoryId") String categoryId,
            @Query("subCategoryId") String subCategoryId,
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
            @Header("X-security-token") String securityToken
    );

}
