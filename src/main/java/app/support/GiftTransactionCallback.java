/*
 * Retrofit callback for a gift submission. A successful HTTP response posts a BooleanResult built
 * from the presenter's success check. An error response goes to the presenter's error handler
 * together with a resubmit function, and a transport failure posts the throwable.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GiftTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftTransactionCallback implements Callback {

    final GiftTransactionService presenter;

    final GiftTransaction transaction;


    GiftTransactionCallback(
            GiftTransactionService presenter,
            GiftTransaction transaction) {
        this.presenter = presenter;
        this.transaction = transaction;
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        presenter.postThrowableEvent(t, BooleanResult.class);

    }

    @Override
    public void onResponse(Call call, Response response) {

        // Submits the gift again when invoked by the error handling.
        Function validation = t -> {

            presenter.submitGift(transaction);

            return null;
        };

        if (response.isSuccessful()) {

            // An HTTP success can still yield a false result, since the value comes from
            // isSuccessfulResponse.
            presenter.postEvent(new BooleanResult(presenter.isSuccessfulResponse(response)), BooleanResult.class);

        } else {

            presenter.handleErrorResponse(response, BooleanResult.class, validation);

        }

    }
}
