/*
 * Wraps one action result item, optionally with its position in a list, as a ServiceException
 * subclass that can be posted as an event; the message-only constructor leaves the item null and
 * the index at zero.
 */
package app.support;

import io.swagger.client.model.ActionResultItemsViewShared;

public class ActionResultEvent extends ServiceException {

    public ActionResultEvent(ActionResultItemsViewShared item) {
        this.item = item;
    }

    public ActionResultEvent(String message) {
        super(message);
    }

    private ActionResultItemsViewShared item;
    /**
     * Set only by the two-argument constructor; the other constructors leave it at its default of
     * 0, so 0 cannot tell "first item" from "no index given".
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public ActionResultEvent(int i, ActionResultItemsViewShared items) {
        this.index = i;
        this.item = items;
    }

    public ActionResultItemsViewShared getItem() {
        return item;
    }

}
