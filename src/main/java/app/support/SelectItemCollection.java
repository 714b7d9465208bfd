/*
 * Holds either a text passed to NamedBase or a list of SelectItem. The text constructor leaves the
 * list null.
 */
package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

public class SelectItemCollection extends NamedBase {
    public SelectItemCollection(String text) {
        super(text);
    }

    private List<SelectItem> selectItems;

    public SelectItemCollection(List<SelectItem> selectItems) {
        // Stores the caller's list directly rather than copying it.
        this.selectItems = selectItems;
    }

    public List<SelectItem> getSelectItems() {
        return selectItems;
    }


}
