package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the inbox channel list. The channels are posted as a PaymentInboxChannelsResult; an
 * error response gets a retry that fetches the list again.
 */
public class PaymentInboxFetchCallback implements Callback {
    final PaymentInboxLoader handler;

    PaymentInboxFetchCallback(PaymentInboxLoader paymentInboxLoader) {
        this.handler = paymentInboxLoader;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, PaymentInboxChannelsResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new PaymentInboxChannelsResult((List) response.body()), PaymentInboxChannelsResult.class);
            return;
        }
        Function function = obj -> {
            this.handler.fetchInbox();
            return null;
        };
        this.handler.handleErrorResponse(response, PaymentInboxChannelsResult.class, function);
    }
}
