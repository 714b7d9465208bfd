package app.support;

import io.swagger.client.model.CustomerBrasafenCardDetail;

/**
 * Posted by CardEnabledCallback: the card (its id and detail) with the state the customer asked
 * for, or (message constructor) the error.
 */
public class CardEntry extends NamedBase {
    private Integer index;
    private CustomerBrasafenCardDetail detail;
    private boolean enabled;
    private boolean handled;

    public CardEntry(Integer index, CustomerBrasafenCardDetail detail, boolean enabled) {
        this.index = index;
        this.detail = detail;
        this.enabled = enabled;
    }

    public CardEntry(String message) {
        super(message);
    }

    public Integer getIndex() {
        return index;
    }

    public CustomerBrasafenCardDetail getDetail() {
        return detail;
    }

    public boolean isEnabled() {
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
