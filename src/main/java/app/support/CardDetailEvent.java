package app.support;

import io.swagger.client.model.CustomerBrasafenCardDetail;

/**
 * The answer to a card detail request (BrasafenCardService.setCardEnabled): the card's detail, or
 * (message constructor) the error, with the isEnabled the request was made with. The PIN screen asks
 * with true and shows only those (isSuccessful); the card list asks with false and drops the others
 * (isCancelled), as both screens hear every answer.
 */
public class CardDetailEvent extends NamedBase {
    private CustomerBrasafenCardDetail detail;
    private boolean enabled;
    private boolean handled;

    public CardDetailEvent(CustomerBrasafenCardDetail detail, boolean enabled) {
        this.detail = detail;
        this.enabled = enabled;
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

    public boolean isSuccessful() {
        return enabled;
    }

    public boolean isCancelled() {
        return enabled;
    }

    /** Set by a screen that has already reacted to this event, so later subscribers skip the alert. */
    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
