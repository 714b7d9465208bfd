/*
 * NamedBase subtype carrying either an attachment response model or an error message; the message
 * constructor leaves the attachment null.
 */
package app.support;

import io.swagger.client.model.TicketAttachmentResponseModel;

public class TicketAttachmentException extends NamedBase {

    private TicketAttachmentResponseModel attachment;

    /**
     * Uses the superclass no-argument constructor, so no message is set.
     */
    public TicketAttachmentException(TicketAttachmentResponseModel attachment){
        this.attachment = attachment;
    }

    public TicketAttachmentException(String error) {
        super(error);
    }

    public TicketAttachmentResponseModel getAttachment(){
        return attachment;
    }
}
