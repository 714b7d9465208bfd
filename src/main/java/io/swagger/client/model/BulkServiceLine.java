package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of a bulk bill inquiry: the service lines to inquire about.
 */
public class BulkServiceLine {

    @SerializedName("serviceLines")
    private List serviceLines;

    public BulkServiceLine serviceLines(List serviceLines) {
        this.serviceLines = serviceLines;
        return this;
    }

    public List getServiceLines() {
        return serviceLines;
    }
}
