package app.support;

import io.swagger.client.model.SelectItem;

public class SelectItemHolder3 extends NamedBase {
    private SelectItem item;

    /**
     * Name-only constructor leaves item null.
     */
    public SelectItemHolder3(String name2) {
        super(name2);
    }

    public SelectItemHolder3(SelectItem item2) {
        this.item = item2;
    }

    public SelectItem getItem() {
        return this.item;
    }
}
