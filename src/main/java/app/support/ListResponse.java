package app.support;

import java.util.List;

/**
 * Event for the list CollectEidyaPrizesCallback received; an error is posted as the same event with its
 * message as the name.
 */
public class ListResponse extends NamedBase {
    private List list;

    public ListResponse(List list) {
        this.list = list;
    }

    public ListResponse(String message) {
        super(message);
    }

    public List getList() {
        return list;
    }
}
