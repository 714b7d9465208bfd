/*
 * A value holder for one page of list items. Each constructor sets a different subset of fields,
 * and any field it leaves out stays false, 0 or null. The list is stored by reference.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public class ListPage {
    private List items;
    private boolean enabled;
    private int count;
    private boolean sorted;
    private String label;
    private String title;
    private String subtitle;

    /**
     * The only constructor that sets sorted, and it requires an ArrayList.
     */
    public ListPage(ArrayList items, boolean enabled, int count, boolean sorted) {
        this.items = items;
        this.enabled = enabled;
        this.count = count;
        this.sorted = sorted;
    }

    public ListPage(List items, boolean enabled ) {
        this.items = items;
        this.enabled = enabled;
    }

    public ListPage(List items, boolean enabled, int count ) {
        this.items = items;
        this.enabled = enabled;
        this.count = count;
    }

    /**
     * Sets label, while title and subtitle stay null.
     */
    public ListPage(List items, boolean enabled, int count, String label ) {
        this.items = items;
        this.enabled = enabled;
        this.count = count;
        this.label = label;
    }

    /**
     * Sets title and subtitle, while count stays 0 and label stays null.
     */
    public ListPage(List items, boolean enabled, String title, String subTitle ) {
        this.items = items;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subTitle;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public boolean getSorted() {
        return sorted;
    }

    public int getCount() {
        return count;
    }

    public List getItems() {
        return items;
    }
    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
