/*
 * Retrofit interface for three campaign endpoints: reading campaign status, fetching a campaign's
 * prize and joining a campaign. Every method takes the same eleven request headers in the same
 * order. The two campaign-specific calls also take the campaign id, which Retrofit substitutes
 * into the path. Each method returns an unexecuted Call that the caller must enqueue or execute.
 */
package app.support;

import io.swagger.client.model.CampaignLuckyStarResponse;
import io.swagger.client.model.GetCampaignStatusResponse;
import io.swagger.client.model.JoinCampaignResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CardSpinWinApi {
    /**
     * Status is a GET with no path parameter, so it is not tied to any one campaign id.
     */
    @GET("cardSpendAndWin/v1/getCampaignStatus")
    Call<GetCampaignStatusResponse> getCampaignStatus(
            @Header("X-platform") String platform,
            @Header("X-language-key") String language,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber
    );

    /**
     * Retrofit leaves out a header whose argument is null, but a null campaignId makes the path
     * substitution throw.
     */
    @GET("cardSpendAndWin/v1/campaigns/{campaignId}/getPrize")
    Call<CampaignLuckyStarResponse> getPrize(
            @Header("X-platform") String platform,
            @Header("X-language-key") String language,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Path("campaignId") Integer id
    );

    /**
     * Declared as a POST with no body parameter, so the request carries only the headers and the
     * path id.
     */
    @POST("cardSpendAndWin/v1/campaigns/{campaignId}/join")
    Call<JoinCampaignResponse> joinCampaign(
            @Header("X-platform") String platform,
            @Header("X-language-key") String language,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Path("campaignId") Integer id
    );
}
