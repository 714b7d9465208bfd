package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MarketplaceTransaction;
import io.swagger.client.model.MarketplaceTransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one marketplace transaction. It posts a TransactionResult event and
 * reports the outcome to the application (onToggle).
 */
public class MarketplaceFinishPaymentCallback implements Callback {


    final MarketplaceService presenter;
    final MarketplaceTransaction transaction;

    MarketplaceFinishPaymentCallback(MarketplaceService presenter, MarketplaceTransaction transaction) {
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

        if (response.isSuccessful()) {

            MarketplaceTransactionInfo res = (MarketplaceTransactionInfo) response.body();
            presenter.postEvent(new TransactionResult(res), TransactionResult.class);
            MainApplication.getInstance().onToggle(true);

        } else {

            // On an error response, the handler gets a function that submits the same transaction
            // again through finishPayment. The function returns null.
            MarketplaceTransaction transaction = this.transaction;
            Function function = u -> convertTransaction(transaction, u);
            presenter.handleErrorResponse(response, TransactionResult.class, function);
            MainApplication.getInstance().onToggle(false);

        }
    }

    private Object convertTransaction(MarketplaceTransaction t, Object u) {
        presenter.finishPayment(t);
        return null;
    }
}
