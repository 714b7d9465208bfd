package app.support;

import java.util.List;

/**
 * Event for the list TransactionsByCategoryCallback received, which its readers read as categories (the
 * category transactions screen) or as data (the ticket types screen); an error is posted as the
 * same event with its message as the name.
 */
public class ListResult extends NamedBase {
    private List items;

    public ListResult(List items) {
        this.items = items;
    }

    public ListResult(String message) {
        super(message);
    }

    public List getCategories() {
        return items;
    }

    public List getData() {
        return items;
    }
}
