/*
 * Retrofit callback for a ticket update through TicketApiService. A failure posts a throwable
 * event, and success posts an UpdateTicketException wrapping the UpdateTicketResponse body. An
 * unsuccessful response goes to handleErrorResponse with a retry action that submits the same
 * UpdateTicket again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.UpdateTicket;
import io.swagger.client.model.UpdateTicketResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateTicketCallback implements Callback {


    //region Private Properties

    final UpdateTicket ticket;

    final TicketApiService uploadService;

    //endregion


    //region Constructors

    UpdateTicketCallback(TicketApiService uploadService, UpdateTicket ticket) {
        this.uploadService = uploadService;
        this.ticket = ticket;

    }

    //endregion


    //region Private Methods

    private java.lang.Object submitTicket(UpdateTicket ticket, java.lang.Object state) {
        // Retry body: sends the stored ticket again and returns null as the Function result.
        uploadService.updateTicket(ticket);
        return null;
    }

    //endregion


    //region Public Methods

    @Override
    public void onFailure(Call call, Throwable t) {
        uploadService.postThrowableEvent(t, UpdateTicketException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            uploadService.postEvent(new UpdateTicketException((UpdateTicketResponse) response.body()), UpdateTicketException.class);
        } else {
            // Copies the field into a final local for the retry lambda, so a retry resends this
            // same ticket object.
            final UpdateTicket ticket = this.ticket;

            final UpdateTicketCallback self = this;
            final Function<java.lang.Object, java.lang.Object> retryAction = o -> self.submitTicket(ticket, o);
            uploadService.handleErrorResponse(response, UpdateTicketException.class, retryAction);
        }
    }

    //endregion


}
