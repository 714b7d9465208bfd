package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TicketDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of ReportService.fetchReport. The ticket comes back as a TicketDetailsWrapper, the
 * event the issue details screen reads; an error response fetches the same ticket again.
 */
public class TicketDetailsCallback implements Callback<TicketDetails> {
    final ReportService service;
    final String identifier;

    TicketDetailsCallback(ReportService service, String identifier) {
        this.service = service;
        this.identifier = identifier;
    }

    @Override
    public void onResponse(Call<TicketDetails> call, Response<TicketDetails> response) {
        if (response.isSuccessful()) {
            service.postEvent(new TicketDetailsWrapper(response.body()), TicketDetailsWrapper.class);
        } else {
            String id = this.identifier;
            Function retry = (Object result) -> {
                service.fetchReport(id);
                return null;
            };
            service.handleErrorResponse(response, TicketDetailsWrapper.class, retry);
        }
    }

    @Override
    public void onFailure(Call<TicketDetails> call, Throwable t) {
        service.postThrowableEvent(t, TicketDetailsWrapper.class);
    }
}
