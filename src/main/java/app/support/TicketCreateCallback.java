/*
 * Retrofit callback for createTicket that turns the outcome into events on the owning service. A
 * successful response posts a TicketCreationException event wrapping the body, a network failure
 * posts the throwable under the same class, and any other response goes to handleErrorResponse
 * along with a retry action.
 */
package app.support;

import io.swagger.client.model.TicketCreateModel;
import io.swagger.client.model.TicketCreationResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketCreateCallback implements Callback {
        
        final TicketApiService owner;
        final TicketCreateModel model;

        TicketCreateCallback(TicketApiService owner, TicketCreateModel model) {
            this.owner = owner;
            this.model = model;
        }

        /**
         * The retry ignores data and calls createTicket again with the model captured at
         * construction, so it resends the original request; it returns null.
         */
        private Object retryCreate(TicketCreateModel model, Object data) {
            owner.createTicket(model);
            return null;
        }

        @Override public void onFailure(Call call, Throwable t) {
            owner.postThrowableEvent(t, TicketCreationException.class);
        }
        
        @Override public void onResponse(Call call, Response response) {
            // isSuccessful covers HTTP codes 200 through 299, and the body is cast to
            // TicketCreationResponseModel.
            if (response.isSuccessful()) {
                owner.postEvent(new TicketCreationException((TicketCreationResponseModel) response.body()), TicketCreationException.class);
            } else {
                owner.handleErrorResponse(response, TicketCreationException.class, data -> retryCreate(model, data));
            }
        }
}
