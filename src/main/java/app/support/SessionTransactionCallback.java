package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MarketplaceSession;
import io.swagger.client.model.MarketplaceTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for a transaction request. Every outcome is published to the listener under
 * MarketplaceCreatePaymentResponseEvent.
 */
public class SessionTransactionCallback implements Callback {

    final MarketplaceService listener;

    final String sessionId;

    final MarketplaceSession session;

    SessionTransactionCallback(MarketplaceService listener, String sessionId, MarketplaceSession session) {
        this.listener = listener;
        this.sessionId = sessionId;
        this.session = session;
    }

    /**
     * Target for handleErrorResponse; its argument is ignored and it always returns null.
     */
    private Object forwardSession(String id, MarketplaceSession session, Object ignored) {
        listener.startSession(id, session);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, MarketplaceCreatePaymentResponseEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A successful body is wrapped in MarketplaceCreatePaymentResponseEvent and published, not thrown.
        if (response.isSuccessful()) {
            MarketplaceTransaction body = (MarketplaceTransaction) response.body();
            listener.postEvent(new MarketplaceCreatePaymentResponseEvent(body), MarketplaceCreatePaymentResponseEvent.class);
            return;
        }
        String id = sessionId;
        MarketplaceSession sessionValue = session;

        SessionTransactionCallback that = this;
        // retried with the same session when the error response allows it
        Function res = o -> that.forwardSession(id, sessionValue, o);
        listener.handleErrorResponse(response, MarketplaceCreatePaymentResponseEvent.class, res);
    }


}
