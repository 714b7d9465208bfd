/*
 * Retrofit callback that turns one ticket request's outcome into events on TicketApiService. A
 * successful body is wrapped in TicketException and posted. An error response goes to
 * handleErrorResponse, and a transport failure is posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Ticket;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketCallback implements Callback {
    final TicketApiService handler;
    final String tag;

    TicketCallback(TicketApiService ticketApiService, String tag) {
        this.handler = ticketApiService;
        this.tag = tag;
    }

    @Override
    public void onResponse(Call call, Response resp) {
        if (resp.isSuccessful()) {
            Ticket ticketInfo = (Ticket) resp.body();
            this.handler.postEvent(new TicketException(ticketInfo), TicketException.class);
        } else {
            this.handler.handleErrorResponse(resp, TicketException.class, (Function) obj -> {
                return reportError(this.tag, obj);
            });
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.handler.postThrowableEvent(t, TicketException.class);
    }

    /**
     * Passed as the error mapper: it calls fetchTicket with the stored tag and returns null.
     */
    private Object reportError(String errorCode, Object input) {
        this.handler.fetchTicket(errorCode);
        return null;
    }
}
