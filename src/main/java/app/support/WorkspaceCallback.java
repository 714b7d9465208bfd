/*
 * Handles the result of a ticket workspace page request for TicketApiService. Success posts a
 * TicketsResponseEvent wrapping the body, and a transport failure posts the throwable for that
 * event type. An unsuccessful response goes to handleErrorResponse with a callback that can
 * request the same page and pageSize again.
 */
package app.support;

import io.swagger.client.model.TicketWorkspaceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkspaceCallback implements Callback<TicketWorkspaceModel> {
    final Integer page;
    final Integer pageSize;
    final TicketApiService service;

    WorkspaceCallback(TicketApiService service, Integer page, Integer pageSize) {
        this.service = service;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<TicketWorkspaceModel> call, Response<TicketWorkspaceModel> response) {
        if (!response.isSuccessful()) {
            Integer num = this.page;
            Integer num2 = this.pageSize;
            this.service.handleErrorResponse(response, TicketsResponseEvent.class, response2 -> {
                retryFetchTicketPage(num, num2, response2);
                return null;
            });
            return;
        }
        this.service.postEvent(new TicketsResponseEvent(response.body()), TicketsResponseEvent.class);
    }

    /**
     * Run through the error callback; it ignores the response, calls fetchTicketPage with the
     * captured page and pageSize, and returns null.
     */
    private Object retryFetchTicketPage(Integer page, Integer pageSize, Object response) {
        this.service.fetchTicketPage(page, pageSize);
        return null;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<TicketWorkspaceModel> call, Throwable t) {
        this.service.postThrowableEvent(t, TicketsResponseEvent.class);
    }
}
