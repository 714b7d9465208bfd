package app.support;

import io.swagger.client.model.SelectItem;

/**
 * Event that carries either a name, passed to NamedBase, or a SelectItem; the item is null when
 * the event is built from a name.
 */
public class ParseCreditCardResponseEvent extends NamedBase {
    private SelectItem item;

    public ParseCreditCardResponseEvent(String name2) {
        super(name2);
    }

    public ParseCreditCardResponseEvent(SelectItem item2) {
        this.item = item2;
    }

    public SelectItem getItem() {
        return this.item;
    }
}
