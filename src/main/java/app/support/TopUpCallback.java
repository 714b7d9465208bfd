/*
 * Retrofit callback for one credit-card top-up request. A successful response posts a
 * TopUpCreditCardResult that wraps the response body. A non-successful response goes to the
 * owner's error handling along with a function that refunds the transaction captured at
 * construction. A transport failure posts the Throwable as a TopUpCreditCardResult event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TopUpCreditCardTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpCallback implements Callback {
    final TopUpCreditCardTransaction transaction;
    final TopUpCardService callbackOwner;

    TopUpCallback(TopUpCardService parent, TopUpCreditCardTransaction transaction) {
        this.callbackOwner = parent;
        this.transaction = transaction;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.callbackOwner.postEvent(new TopUpCreditCardResult((TopUpCreditCardTransaction) response.body()), TopUpCreditCardResult.class);
            return;
        }
        // The transaction and this callback are copied to locals so the lambda captures fixed
        // values. When the function is applied, it calls handleTopUp and then refundTopUp.
        TopUpCreditCardTransaction transaction = this.transaction;
        TopUpCallback topUpCallbackSupport = this;
        Function function = o -> topUpCallbackSupport.handleTopUp(transaction, o);
        this.callbackOwner.handleErrorResponse(response, TopUpCreditCardResult.class, function);
    }

    /**
     * Ignores its second argument and always returns null; its only effect is the refund request
     * on the owner.
     */
    private Object handleTopUp(final TopUpCreditCardTransaction failedTransaction, Object o) {
        this.callbackOwner.refundTopUp(failedTransaction);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.callbackOwner.postThrowableEvent(t, TopUpCreditCardResult.class);
    }
}
