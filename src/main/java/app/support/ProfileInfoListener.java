package app.support;

import io.swagger.client.model.GetNoOfTransactionsLeftResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of CustomerService.fetchLegacyProfile: the transactions left come back as a
 * TransactionsLeftResult; an error response reloads them.
 */
public class ProfileInfoListener implements Callback<GetNoOfTransactionsLeftResponse> {
    final CustomerService handler;

    ProfileInfoListener(CustomerService handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call<GetNoOfTransactionsLeftResponse> call, Throwable t) {
        handler.postThrowableEvent(t, TransactionsLeftResult.class);
    }

    @Override
    public void onResponse(Call<GetNoOfTransactionsLeftResponse> call, Response<GetNoOfTransactionsLeftResponse> response) {
        if (response.isSuccessful()) {
            handler.postEvent(new TransactionsLeftResult(response.body()), TransactionsLeftResult.class);
        } else {
            handler.handleErrorResponse(response, TransactionsLeftResult.class, this::reload);
        }
    }

    private Object reload(Object ex) {
        handler.fetchLegacyProfile();
        return null;
    }
}
