/*
 * Retrofit callback for one page of remittance transactions. A successful body is wrapped in a
 * RemittanceListState and posted, and a thrown failure goes to postThrowableEvent tagged with
 * RemittanceListState. Any other response goes to handleErrorResponse together with a retry
 * function.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceTransactionList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceTransactionCallback2 implements Callback {
    final RemittanceService service;
    final int page;
    final String customerId;

    RemittanceTransactionCallback2(RemittanceService service, int page, String customerId) {
        this.service = service;
        this.page = page;
        this.customerId = customerId;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        service.postThrowableEvent(throwable, RemittanceListState.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            RemittanceListState state = new RemittanceListState((RemittanceTransactionList) response.body());
            service.postEvent(state, RemittanceListState.class);
        } else {
            // The retry ignores its argument, reissues the fetch with the stored page and
            // customerId, and returns null.
            Function<Object, Object> retry = iid -> {
                service.fetchTransactionsByReceiver(page, customerId);
                return null;
            };
            service.handleErrorResponse(response, RemittanceListState.class, retry);
        }
    }
}
