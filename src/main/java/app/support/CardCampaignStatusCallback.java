/*
 * Reports the outcome of a Retrofit call to the ConfigFetcher2 listener. A transport failure is
 * posted as a throwable event. A successful body is cast and posted inside a
 * CardCampaignStatusError. An unsuccessful HTTP status goes to handleErrorResponse with a callback
 * that runs fetchConfig.
 */
package app.support;

import io.swagger.client.models.CardCampaignStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardCampaignStatusCallback implements Callback {
    final ConfigFetcher2 listener ;

    CardCampaignStatusCallback(ConfigFetcher2 listener) {
        this.listener = listener ;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.listener.postThrowableEvent(t , CardCampaignStatusError.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            // The raw Callback type makes body() an Object, so this cast throws ClassCastException
            // for any other body type.
            this.listener.postEvent(new CardCampaignStatusError((CardCampaignStatusResponse)response.body())  , CardCampaignStatusError.class);
        } else {
            this.listener.handleErrorResponse(response , CardCampaignStatusError.class, o -> {
                mapResponse(o);
                return null;
            });
        }
    }

    private Object mapResponse(Object body){
        this.listener.fetchConfig();
        return null;
    }
}
