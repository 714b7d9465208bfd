package app.support;

import java.util.List;

/**
 * Event carrying the ticket types list (mock or fetched); the String form carries a failure
 * message instead.
 */
public class ListResult3 extends NamedBase {
    private List items;

    public ListResult3(List items) {
        this.items = items;
    }

    public ListResult3(String message) {
        super(message);
    }

    public List getItems() {
        return items;
    }
}
