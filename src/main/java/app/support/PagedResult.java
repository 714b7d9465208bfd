/*
 * Holds one page of items with a more-available flag and a total. The constructor sets only those
 * three fields. The three string fields have no setters, so they stay null.
 */
package app.support;

import java.util.List;

public class PagedResult {
    private String title;
    private String label;
    private String subtitle;
    private List items;
    private boolean hasMore;
    private int total;

    public PagedResult(List items, boolean hasMore, int total) {
        this.items = items;
        this.hasMore = hasMore;
        this.total = total;
    }

    public String getTitle() {
        return label;
    }

    public String getLabel() {
        return title;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
