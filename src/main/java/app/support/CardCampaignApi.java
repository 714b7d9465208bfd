/*
 * Describes one Retrofit GET endpoint that fetches the card campaign status, with every piece of
 * request context passed as an HTTP header and none as query parameters.
 */
package app.support;

import io.swagger.client.models.CardCampaignStatusResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CardCampaignApi {

    /**
     * Each parameter maps to exactly one header, and the build number is the only non-string one.
     * Retrofit omits a header whose argument is null, and the relative path resolves against the
     * base URL of whichever Retrofit instance creates this interface.
     */
    @retrofit2.http.GET("campaign/v1/card-campaign-status")

    Call<CardCampaignStatusResponse> getCardCampaignStatus(
            @retrofit2.http.Header("X-platform")
            String valuea,
            @retrofit2.http.Header("X-language-key")
            String valueb,
            @retrofit2.http.Header(value = "X-version")
            String valuec,
            @retrofit2.http.Header(value = "X-build-number")
            Integer valued,
            @retrofit2.http.Header("X-message-id")
            String valuee,
            @retrofit2.http.Header("X-latitude")
            String valuef,
            @retrofit2.http.Header("X-longitude")
            String valueg,
            @retrofit2.http.Header("X-user-token")
            String valueh,
            @retrofit2.http.Header("X-security-token")
            String valuei,
            @retrofit2.http.Header("X-device-id")
            String valuej,
            @retrofit2.http.Header("X-mobile-number")
            String valuek
    );

}
