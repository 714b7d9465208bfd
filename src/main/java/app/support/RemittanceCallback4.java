/*
 * Retrofit callback for fetching remittance transactions at a given index, which reports results
 * to the service as RemittanceListState events. A successful body becomes a new state event, and a
 * network failure posts the throwable. An error response goes to the service's handler, together
 * with a function that repeats the fetch for the same index.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceTransactionList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceCallback4 implements Callback {

    final RemittanceService presenter;
    final int index;

    RemittanceCallback4(RemittanceService presenter, int index) {
        super();

        this.presenter = presenter;
        this.index = index;
    }

    private Object retry(int index, Object key) {
        presenter.fetchTransactions(index);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        presenter.postThrowableEvent(t, RemittanceListState.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            presenter.postEvent(new RemittanceListState((RemittanceTransactionList) response.body()), RemittanceListState.class);
        } else {
            int index = this.index;
            Function handler = key -> this.retry(index, key);
            presenter.handleErrorResponse(response, RemittanceListState.class, handler);
        }
    }

}
