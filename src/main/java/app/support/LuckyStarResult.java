/*
 * Holds a lucky-star campaign response; the other constructor passes an error message to NamedBase
 * and leaves response null.
 */
package app.support;

import io.swagger.client.model.CampaignLuckyStarResponse;

public class LuckyStarResult extends NamedBase {

    private CampaignLuckyStarResponse response;

    public LuckyStarResult(CampaignLuckyStarResponse response) {
        this.response = response;
    }

    public LuckyStarResult(String errorMessage) {
        super(errorMessage);
    }

    public CampaignLuckyStarResponse getResponse() {
        return response;
    }
}
