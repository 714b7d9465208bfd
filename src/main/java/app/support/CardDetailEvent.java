package app.support;

import io.swagger.client.model.CustomerBrasafenCardDetail;

/**
 * The answer to a card detail request (BrasafenCardService.setCardEnabled): the card's detail, or
 * (message constructor) the error. A cancelled request is marked so its screen drops it.
 */
public class CardDetailEvent extends NamedBase {
    private CustomerBrasafenCardDetail detail;
    private boolean cancelled;

    public CardDetailEvent(CustomerBrasafenCardDetail detail) {
        this.detail = detail;
    }

    public CardDetailEvent(String message) {
        super(message);
    }

    public CustomerBrasafenCardDetail getDetail() {
        return detail;
    }

    public boolean isEmpty() {
        return detail == null;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
