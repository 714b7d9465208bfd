/*
 * Receives the outcome of a SelectItem request made for TopUpCardService, along with the key the
 * callback was created with. A successful response posts its body as an event, and a transport
 * failure posts the throwable. An unsuccessful response goes to handleErrorResponse together with
 * a function tied to the key.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.SelectItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes the select-item response to TopUpCardService as a ParseCreditCardResponseEvent event or error.
 */
public class SelectItemCallback implements Callback<SelectItem> {
    final TopUpCardService target;
    final String key;

    SelectItemCallback(TopUpCardService target, String key) {
        this.target = target;
        this.key = key;
    }

    /**
     * Ignores arg and asks the service to request payment with the captured key; the null return
     * carries no result.
     */
    private Object fallback(String result, Object arg) {
        target.requestPayment(result);
        return null;
    }

    @Override
    public void onFailure(Call<SelectItem> call, Throwable throwable) {
        target.postThrowableEvent(throwable, ParseCreditCardResponseEvent.class);
    }

    @Override
    public void onResponse(Call<SelectItem> call, Response<SelectItem> response) {
        if (response.isSuccessful()) {
            target.postEvent(new ParseCreditCardResponseEvent(response.body()), ParseCreditCardResponseEvent.class);
        } else {
            final String errorBodyResult = key;
            // Local Function wrapper: whenever handleErrorResponse applies it, payment is
            // requested with the key and null is returned.
            class fval implements Function{
                @Override
                public Object apply(Object input) {
                    return fallback(errorBodyResult, input);
                }
            }


            target.handleErrorResponse(response, ParseCreditCardResponseEvent.class, new fval());
        }
    }
}
