package app.support;

import io.swagger.client.model.ServiceLine;

import java.util.List;

/**
 * Exception type that carries either an error message or a list of service lines. When it is built
 * from a message, getServiceLines returns null.
 */
public class ServiceLinesResult extends ServiceException {

    private List<ServiceLine> serviceLines;

    public ServiceLinesResult(final String errorMsg) {
        super(errorMsg);
    }

    public ServiceLinesResult(final List<ServiceLine> serviceLines) {
        this.serviceLines = serviceLines;
    }

    public List<ServiceLine> getServiceLines() {
        return serviceLines;
    }

}
