/*
 * Holder for a selected SelectItem with its list position, label and optional value.
 */
package app.support;

import io.swagger.client.model.SelectItem;

public class ItemSelectedEvent {
    private String label;
    private int position;
    private SelectItem item;
    private String value;

    /**
     * value stays null with this constructor; use the four-argument form to set it.
     */
    public ItemSelectedEvent(SelectItem item, int position, String label) {
        this.item=item;
        this.position=position;
        this.label=label;
    }

    public ItemSelectedEvent(SelectItem item, int position, String label, String value) {
        this.item=item;
        this.position=position;
        this.label=label;
        this.value=value;
    }


    public String getLabel() {
        return label;
    }

    public SelectItem getItem() {
        return item;
    }

    public String getValue() {
        return value;
    }

    public int getPosition() {
        return position;
    }
}
