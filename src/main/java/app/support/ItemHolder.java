/*
 * Holds a raw List given at construction and returns that same reference.
 */
package app.support;

import java.util.List;

public class ItemHolder {
    private List items;

    public ItemHolder(List items) {
        this.items = items;
    }

    public List getItems() {
        return this.items;
    }
}
