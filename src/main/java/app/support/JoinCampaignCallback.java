/*
 * Handles the reply to a join-campaign call. A success body is wrapped in a JoinCampaignException
 * and posted as an event, and a non-success reply goes to handleErrorResponse with a function that
 * joins the same campaign again. Transport failures are posted as throwable events.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.JoinCampaignResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinCampaignCallback implements Callback<JoinCampaignResponse> {
    final CampaignCallbackHandler handler;
    final int campaignId;
    JoinCampaignCallback(CampaignCallbackHandler handler, int campaignId) {
        this.handler = handler;
        this.campaignId = campaignId;
    }

    @Override
    public void onResponse(Call<JoinCampaignResponse> call, Response<JoinCampaignResponse> response) {
        if (response.isSuccessful()) {
            final JoinCampaignResponse result = response.body();
            // This JoinCampaignException carries the successful JoinCampaignResponse as an event
            // payload and is posted, not thrown.
            final JoinCampaignException exception = new JoinCampaignException(result);

            handler.postEvent(exception, JoinCampaignException.class);
        } else {
            // The campaign id is captured, so when the function is applied it repeats joinCampaign
            // for the same campaign and returns null.
            final int campaignId = this.campaignId;
            Function<Object, Object> function = instance -> {
                handler.joinCampaign(campaignId);
                return null;
            };

            handler.handleErrorResponse(response, JoinCampaignException.class, function);
        }
    }

    @Override
    public void onFailure(Call<JoinCampaignResponse> call, Throwable throwable) {
        handler.postThrowableEvent(throwable, JoinCampaignException.class);

    }
}
