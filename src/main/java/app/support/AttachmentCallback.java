/*
 * Handles the result of an attachment download for one ticket and file. A successful body is
 * wrapped in a TicketAttachmentException and posted as an event, and a failed call posts its
 * throwable. An unsuccessful HTTP response goes to the service's error handling together with a
 * retry that repeats the same download.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TicketAttachmentResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttachmentCallback implements Callback {
    final TicketApiService listener;
    final String ticketId;
    final String fileId;

    AttachmentCallback(TicketApiService viewModel, String ticketId, String fileId) {
        this.listener = viewModel;
        this.ticketId = ticketId;
        this.fileId = fileId;
    }

    /**
     * Ignores the response it is given and starts the same download again for the stored ids; the
     * null return only satisfies the Function signature.
     */
    private Object handleRetry(String ticketId, String fileId, Object response) {
        listener.downloadAttachment(ticketId, fileId);
        return null;
    }

    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, TicketAttachmentException.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            TicketAttachmentException exception = new TicketAttachmentException((TicketAttachmentResponseModel) response.body());
            listener.postEvent(exception, TicketAttachmentException.class);
        } else {
            final String id = ticketId;
            final String fid = fileId;
            final AttachmentCallback thisCb = this;
            // The retry always repeats the exact request this callback was built for.
            Function<Object, Object> retry = response1 -> thisCb.handleRetry(id, fid, response1);
            listener.handleErrorResponse(response, TicketAttachmentException.class, retry);
        }
    }
}
