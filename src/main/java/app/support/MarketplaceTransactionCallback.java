/*
 * Handles the reply to one marketplace transaction request. On success the response body is posted
 * as a TransactionResult. A network failure posts the throwable. An error response goes to the
 * presenter's handler, together with a function that resends the same transaction through
 * sendTransaction. Each branch then tells the application whether the call succeeded.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MarketplaceTransaction;
import io.swagger.client.model.MarketplaceTransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one marketplace transaction. Every outcome posts a TransactionResult event
 * and reports success or failure to the application (onToggle).
 */
public class MarketplaceTransactionCallback implements Callback {


    final MarketplaceService presenter;
    final MarketplaceTransaction transaction;

    MarketplaceTransactionCallback(MarketplaceService presenter, MarketplaceTransaction transaction) {
        this.presenter = presenter;
        this.transaction = transaction;
    }


    @Override
    public void onFailure(Call call, Throwable t) {

        presenter.postThrowableEvent(t, TransactionResult.class);
        MainApplication.getInstance().onToggle(false);
    }

    @Override
    public void onResponse(Call call, Response response) {

        // Retrofit treats only 2xx status codes as successful; any other status takes the else
        // branch.
        if (response.isSuccessful()) {

            // The body is cast without a check; a body of another type throws ClassCastException
            // here.
            MarketplaceTransactionInfo res = (MarketplaceTransactionInfo) response.body();
            presenter.postEvent(new TransactionResult(res), TransactionResult.class);
            MainApplication.getInstance().onToggle(true);

        } else {

            // Copied into a local so the lambda captures the transaction this callback was built
            // with.
            MarketplaceTransaction transaction = this.transaction;
            // handleErrorResponse decides whether and when the function runs. Each run starts a
            // new sendTransaction call and ignores the argument.
            Function function = u -> convertTransaction(transaction, u);
            presenter.handleErrorResponse(response, TransactionResult.class, function);
            MainApplication.getInstance().onToggle(false);

        }
    }

    /**
     * Ignores u and returns null once the resend has been started.
     */
    private Object convertTransaction(MarketplaceTransaction t, Object u) {
        presenter.sendTransaction(t);
        return null;
    }
}
