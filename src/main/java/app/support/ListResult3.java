package app.support;

import java.util.List;

/**
 * Event for the list TicketTypesCallback received; an error is posted as the same event with its
 * message as the name.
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
