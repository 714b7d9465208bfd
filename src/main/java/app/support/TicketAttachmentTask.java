/*
 * Runnable that posts the stored attachment response, wrapped in a TicketAttachmentException,
 * through the presenter with that class as the event type. Whatever thread runs it makes the post.
 */
package app.support;

import io.swagger.client.model.TicketAttachmentResponseModel;

public class TicketAttachmentTask implements Runnable {

    final TicketApiService presenter;
    final TicketAttachmentResponseModel model;

    TicketAttachmentTask(TicketApiService presenter, TicketAttachmentResponseModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void run() {
        presenter.postEvent(new TicketAttachmentException(model), TicketAttachmentException.class);

    }
}
