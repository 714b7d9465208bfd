package app.support;

import io.swagger.client.model.MarketPlaceGenerateJWTTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the marketplace token request that resetSession sends. The new token is posted as a
 * MarketPlaceTokenResult; an error response may retry the reset.
 */
public class ResetSessionCallback implements Callback {

    final MarketPlaceOrderRepository handler;

    ResetSessionCallback(MarketPlaceOrderRepository handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.handler.postThrowableEvent(t, MarketPlaceTokenResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new MarketPlaceTokenResult((MarketPlaceGenerateJWTTokenResponse) response.body()), MarketPlaceTokenResult.class);
        } else {
            this.handler.handleErrorResponse(response, MarketPlaceTokenResult.class, input -> {
                this.handler.resetSession();
                return null;
            });
        }
    }
}
