/*
 * Carries either a list of CRM fields, stored as the given reference, or a message handed to
 * NamedBase. A request built from a message has no fields, so getFields returns null for it.
 */
package app.support;

import io.swagger.client.model.CrmFieldModel;

import java.util.List;

public class CrmFieldsRequest extends NamedBase {
    private List<CrmFieldModel> fields;

    public CrmFieldsRequest(String message) {
        super(message);
    }

    public CrmFieldsRequest(List<CrmFieldModel> fields) {
        this.fields = fields;
    }

    public List<CrmFieldModel> getFields() {
        return fields;
    }
}
