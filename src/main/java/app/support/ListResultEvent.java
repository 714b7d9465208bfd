package app.support;

import java.util.List;

/**
 * Posted by TaskListCallback: the list BrasafenCardService.fetchCard returned, or (message
 * constructor) the error.
 */
public class ListResultEvent extends NamedBase {
    private List items;

    public ListResultEvent(List items) {
        this.items = items;
    }

    public ListResultEvent(String message) {
        super(message);
    }

    public List getItems() {
        return items;
    }
}
