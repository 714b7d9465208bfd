package app.support;

import io.swagger.client.model.GiftBox;

import java.util.List;

/**
 * Posted by GiftBoxesCallback: the customer's gift boxes, or (message constructor) the error, with
 * the list left null.
 */
public class GiftBoxListEvent extends NamedBase {
    private List<GiftBox> boxes;

    public GiftBoxListEvent(List<GiftBox> boxes) {
        this.boxes = boxes;
    }

    public GiftBoxListEvent(String message) {
        super(message);
    }

    public List<GiftBox> getBoxes() {
        return boxes;
    }
}
