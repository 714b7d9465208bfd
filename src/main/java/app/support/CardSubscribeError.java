/*
 * Error type that carries either a plain message or a card-subscribe summary model.
 */
package app.support;

import io.swagger.client.model.BrasafenCardSubscribeSummary;

public class CardSubscribeError extends NamedBase {
    private BrasafenCardSubscribeSummary summary;

    public CardSubscribeError(String message) {
        super(message);
    }

    /**
     * Built from a summary, no message is passed to the superclass; getSummary returns null after
     * the message-only constructor.
     */
    public CardSubscribeError(BrasafenCardSubscribeSummary summary) {
        this.summary = summary;
    }

    public BrasafenCardSubscribeSummary getSummary() {
        return summary;
    }
}
