/*
 * Holds either a name, passed up to NamedBase, or a list of attachment upload responses; the name
 * constructor leaves results null, so getResults then returns null.
 */
package app.support;

import io.swagger.client.model.TicketUploadAttachmentResponse;

import java.util.List;

public class AttachmentListResult extends NamedBase {
    private List<TicketUploadAttachmentResponse> results;
    public AttachmentListResult(String name) { super(name); }
    public AttachmentListResult(List<TicketUploadAttachmentResponse> results) { this.results = results; }
    public List<TicketUploadAttachmentResponse> getResults() { return results; }
}
