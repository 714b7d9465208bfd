/*
 * Error type that carries either a JoinCampaignResponse or a message; when it is built from a
 * message, getResponse returns null.
 */
package app.support;

import io.swagger.client.model.JoinCampaignResponse;

public class JoinCampaignException extends NamedBase {

    private JoinCampaignResponse response;

    public JoinCampaignException(JoinCampaignResponse response) {
        this.response = response;
    }

    public JoinCampaignException(String errMsg) {
        super(errMsg);
    }

    public JoinCampaignResponse getResponse() {
        return response;
    }
}
