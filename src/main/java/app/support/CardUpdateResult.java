package app.support;

import io.swagger.client.model.BrasafenCardSubscriptionUpdateSummary;

/**
 * Posted by the card subscription update callback: the summary of the plan change; or (message constructor) the error, with the value left unset.
 */
public class CardUpdateResult extends NamedBase {
    private BrasafenCardSubscriptionUpdateSummary response;

    public CardUpdateResult(BrasafenCardSubscriptionUpdateSummary response) {
        this.response = response;
    }

    public CardUpdateResult(String message) {
        super(message);
    }

    public BrasafenCardSubscriptionUpdateSummary getResponse() {
        return response;
    }
}
