package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

/**
 * Event for the form fields RemittanceService.searchFormFields listed, with the form id they
 * belong to; an error is posted as the same event with its message as the name.
 */
public class SearchResult extends NamedBase {
    private List items;
    private String formId;

    public SearchResult(List items, String formId) {
        this.items = items;
        this.formId = formId;
    }

    public SearchResult(String message) {
        super(message);
    }

    @SuppressWarnings("unchecked")
    public List<SelectItem> getItems() {
        return items;
    }

    public String getFormId() {
        return formId;
    }
}
