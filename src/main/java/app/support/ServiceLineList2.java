package app.support;

import io.swagger.client.model.ServiceLine;

import java.util.List;

public class ServiceLineList2 extends NamedBase {
    private List<ServiceLine> serviceLines;

    /**
     * The serviceLines list stays null with this constructor.
     */
    public ServiceLineList2(String serviceLine) {
        super(serviceLine);
    }

    /**
     * Stores the given list as-is; the superclass no-arg constructor runs.
     */
    public ServiceLineList2(List<ServiceLine> serviceLines) {
        this.serviceLines = serviceLines;
    }

    public List<ServiceLine> getServiceLines() {
        return this.serviceLines;
    }
}
