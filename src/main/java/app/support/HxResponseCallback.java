/*
 * Retrofit callback that turns a beneficiary list response into events on the shared requester. A
 * successful body becomes a BeneficiaryListEvent, an HTTP error goes to the error handler, and a
 * transport failure is posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HxResponseCallback implements Callback {
    final SharedRequester presenter;

    HxResponseCallback(SharedRequester presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.presenter.postEvent(new BeneficiaryListEvent((List) response.body()), BeneficiaryListEvent.class);
        } else {
            // Given to the error handler as a retry action that calls requestData again; it
            // returns null as its Function result.
            Function function = o -> {
                this.presenter.requestData();
                return null;
            };
            this.presenter.handleErrorResponse(response, BeneficiaryListEvent.class, function);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.presenter.postThrowableEvent(t, BeneficiaryListEvent.class);
    }
}
