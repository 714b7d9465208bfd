/*
 * Retrofit callback that routes one remittance transaction call to a RemittanceService: successes
 * become a posted RemittanceInquiryResponseEvent, and unsuccessful responses go to
 * handleErrorResponse together with a function tied to the receiver given at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceReceiver;
import io.swagger.client.model.RemittanceTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that turns a remittance transaction response into a RemittanceInquiryResponseEvent.
 */
public class RemittanceCallback3 implements Callback<RemittanceTransaction>
{
    final RemittanceService callback;
    final RemittanceReceiver receiver;
    RemittanceCallback3(RemittanceService callback,
                        RemittanceReceiver receiver)
    {
        this.callback = callback;
        this.receiver = receiver;
    }

    @Override
    public void onFailure(Call<RemittanceTransaction> call,
                          Throwable throwable) {
        // Network and conversion failures are posted as a throwable event under RemittanceInquiryResponseEvent.
        callback.postThrowableEvent(throwable, RemittanceInquiryResponseEvent.class);
    }

    @Override
    public void onResponse(Call<RemittanceTransaction> call,
                           Response<RemittanceTransaction> response) {
        // isSuccessful covers HTTP 2xx codes; the body is wrapped as it stands.
        if (response.isSuccessful())
        {
            callback.postEvent(new RemittanceInquiryResponseEvent(response.body()),
                    RemittanceInquiryResponseEvent.class);
        }
        else
        {
            // The function ignores its argument and, whenever handleErrorResponse applies it,
            // calls createReceiver with the stored receiver; it always returns null.
            final Function forwardArgument = ((Object arg) -> forwardReceiver(receiver, arg));
            callback.handleErrorResponse(response,
                    RemittanceInquiryResponseEvent.class,
                    forwardArgument);
        }
    }

    private Object forwardReceiver(RemittanceReceiver r, Object arg)
    {
        callback.createReceiver(r);
        return null;
    }
}
