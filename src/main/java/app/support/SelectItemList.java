/*
 * Wraps a text for NamedBase or a SelectItem list, leaving selectItems null when built from text.
 */
package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

public class SelectItemList extends NamedBase {
    public SelectItemList(String text) {
        super(text);
    }

    private List<SelectItem> selectItems;

    public SelectItemList(List<SelectItem> selectItems) {
        // The list reference is kept as given, with no copy.
        this.selectItems = selectItems;
    }


    public List<SelectItem> getSelectItems() {
        return selectItems;
    }


}
