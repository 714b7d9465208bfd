/*
 * Event that carries either a string passed to NamedBase or a list of service lines; the string
 * constructor leaves the list null.
 */
package app.support;

import io.swagger.client.model.ServiceLine;

import java.util.List;

public class BulkServiceLineListResponseEvent extends NamedBase {
    private List<ServiceLine> serviceLines;

    public BulkServiceLineListResponseEvent(String serviceLine) {
        super(serviceLine);
    }

    public BulkServiceLineListResponseEvent(List<ServiceLine> serviceLines) {
        this.serviceLines = serviceLines;
    }

    public List<ServiceLine> getServiceLines() {
        return this.serviceLines;
    }
}
