package app.support;

import io.swagger.client.model.MoneyContactSummary;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of CustomerService.fetchSummary: the summary comes back as a ContactSummaryException
 * event; an error response reloads it.
 */
public class ContactSummaryCallback implements Callback<MoneyContactSummary> {
    final CustomerService handler;

    ContactSummaryCallback(CustomerService handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call<MoneyContactSummary> call, Throwable t) {
        handler.postThrowableEvent(t, ContactSummaryException.class);
    }

    @Override
    public void onResponse(Call<MoneyContactSummary> call, Response<MoneyContactSummary> response) {
        if (response.isSuccessful()) {
            handler.postEvent(new ContactSummaryException(response.body()), ContactSummaryException.class);
        } else {
            handler.handleErrorResponse(response, ContactSummaryException.class, this::reload);
        }
    }

    private Object reload(Object ex) {
        handler.fetchSummary();
        return null;
    }
}
