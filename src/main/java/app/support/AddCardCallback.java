package app.support;

import java.util.List;

import io.swagger.client.model.CreditCard;import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adding a credit card account. The answer is the account list: it goes to
 * the session before ListEvent is posted. An error response can be retried with the same creditCard.
 */
public class AddCardCallback implements Callback {
    final AccountRequests listener;
    final CreditCard creditCard;

    AddCardCallback(AccountRequests listener, CreditCard creditCard) {
        this.listener = listener;
        this.creditCard = creditCard;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, ListEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List data = (List) response.body();
            SessionManager.getInstance().setAccountList(data);
            listener.postEvent(new ListEvent(), ListEvent.class);
        } else {
            final CreditCard creditCard = this.creditCard;
            listener.handleErrorResponse(response, ListEvent.class, p -> retry(creditCard));
        }
    }

    private Object retry(CreditCard creditCard) {
        listener.addCreditCard(creditCard);
        return null;
    }
}
