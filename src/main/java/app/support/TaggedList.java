/*
 * Wraps a raw List given at construction, read through getItems, plus a name field.
 */
package app.support;

import java.util.List;

public class TaggedList {
    private String name;
    private List items;

    public TaggedList(List info) {
        this.items =info;
    }

    public String getName() {
        return name;
    }

    public List getItems() {
        return items;
    }
}
