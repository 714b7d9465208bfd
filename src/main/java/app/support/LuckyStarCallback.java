/*
 * Retrofit callback for a lucky-star campaign request that reports results through the owner as
 * LuckyStarResult events. Failures post the throwable and a successful body is wrapped in a
 * LuckyStarResult. Any other response goes to the owner's error handling with a function that
 * repeats the request using the status code saved at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CampaignLuckyStarResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LuckyStarCallback implements Callback <CampaignLuckyStarResponse>
{
	final CampaignCallbackHandler owner;
	final int statusCode;

	LuckyStarCallback (CampaignCallbackHandler owner, int statusCode)
	{
		this.owner = owner;
		this.statusCode = statusCode;
	}

	@Override
	public void onFailure (Call <CampaignLuckyStarResponse> call, Throwable t)
	{
		owner.postThrowableEvent (t, LuckyStarResult.class);
	}

	@Override
	public void onResponse (Call <CampaignLuckyStarResponse> call, Response <CampaignLuckyStarResponse> response)
	{	if (response.isSuccessful ()) {
			owner.postEvent (new LuckyStarResult (response.body ()), LuckyStarResult.class);
		} else {
			// The lambda ignores its argument and only forwards the saved status code.
			Function <Object, Object> errHandle = (o) -> errHandler (statusCode, o);
			owner.handleErrorResponse (response, LuckyStarResult.class, errHandle);
		}
	}

	// Error handler
	private Object errHandler (int statusCode, Object o)
	{
		// Starts a new request through the owner, which sets up its own callback; the null return
		// satisfies the Function type.
		owner.requestLuckyStar (statusCode);
		return null;
	}
}
