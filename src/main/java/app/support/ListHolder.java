/*
 * Wraps a raw List, returning the same reference from getItems.
 */
package app.support;

import java.util.List;

public class ListHolder {
    private List items ;

    public ListHolder(List items) {
        this.items= items;
    }

    public List getItems() {
        return items;
    }
}
