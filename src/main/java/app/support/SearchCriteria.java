/*
 * Bundle of an item list, a query string and an exact-match flag, exposed through getters only.
 * The list is stored and returned as given, so its contents can still change.
 */
package app.support;

import java.util.List;

public class SearchCriteria {

    private List items;

    private String query;

    private boolean exact;

    public SearchCriteria(List items, String query, boolean exact) {
        this.items = items;
        this.query = query;
        this.exact = exact;
    }

    public boolean isExact() {
        return this.exact;
    }

    public List getItems() {
        return items;
    }

    public String getQuery() {
        return query;
    }

}
