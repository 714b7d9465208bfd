package app.support;

import java.util.List;

/**
 * Asks the host to open a discover category, optionally with the filter items to apply.
 */
public class DiscoverEvent {
    private final int categoryId;
    private final List items;

    public DiscoverEvent(int categoryId) {
        this(categoryId, null);
    }

    public DiscoverEvent(int categoryId, List items) {
        this.categoryId = categoryId;
        this.items = items;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List getItems() {
        return items;
    }
}
