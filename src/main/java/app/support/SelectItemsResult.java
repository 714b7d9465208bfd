/*
 * Holds either an error message given to NamedBase or a list of items; getItems returns null after
 * the error constructor.
 */
package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

public class SelectItemsResult extends NamedBase {

    private List<SelectItem> items;

    public SelectItemsResult(String errMes) {
        super(errMes);
    }

    public SelectItemsResult(List<SelectItem> items) {
        this.items = items;
    }

    public List<SelectItem> getItems() {
        return items;
    }
}
