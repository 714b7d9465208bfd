package app.support;

import java.util.List;

/**
 * Event for the list ListResponseCallback7 received; an error is posted as the same event with its
 * message as the name.
 */
public class ListResponse extends NamedBase {
    private List items;

    public ListResponse(List items) {
        this.items = items;
    }

    public ListResponse(String message) {
        super(message);
    }
}
