package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MoneyRequestTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of MoneyRequestApi.approveTransaction, which sends the money a request asks for. The
 * finished transaction comes back as a TransactionException, the event the send confirmation
 * screen reads; an error response sends the same transaction again.
 */
public class ApproveTransactionCallback implements Callback<TransactionInfo> {
    final MoneyRequestApi api;
    final MoneyRequestTransaction request;

    ApproveTransactionCallback(MoneyRequestApi api, MoneyRequestTransaction request) {
        this.api = api;
        this.request = request;
    }

    @Override
    public void onResponse(Call<TransactionInfo> call, Response<TransactionInfo> response) {
        if (response.isSuccessful()) {
            api.postEvent(new TransactionException(response.body()), TransactionException.class);
        } else {
            MoneyRequestTransaction sent = this.request;
            Function retry = (Object result) -> {
                api.approveTransaction(sent);
                return null;
            };
            api.handleErrorResponse(response, TransactionException.class, retry);
        }
    }

    @Override
    public void onFailure(Call<TransactionInfo> call, Throwable t) {
        api.postThrowableEvent(t, TransactionException.class);
    }
}
