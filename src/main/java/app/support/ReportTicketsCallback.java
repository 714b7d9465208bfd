/*
 * Receives the result of a Retrofit ticket-details call and turns it into events on the owning
 * ReportService. A successful HTTP response posts a TicketDetailsResult built from the response
 * body. An unsuccessful response goes to the service's error handling, and a transport failure
 * posts the throwable. Both paths are tagged with TicketDetailsResult.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TicketDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportTicketsCallback implements Callback {

    final ReportService handler;

    ReportTicketsCallback(ReportService handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new TicketDetailsResult((List<TicketDetails>)
                    response.body()), TicketDetailsResult.class);
        } else {
            // The function passed here calls fetchReports again when handleErrorResponse invokes
            // it and returns null. This gives the error handler a way to repeat the request.
            this.handler.handleErrorResponse(response, TicketDetailsResult.class, (Function<Object, Object>) o -> {
                handler.fetchReports();
                return null;
            });
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        handler.postThrowableEvent(t, TicketDetailsResult.class);
    }
}
