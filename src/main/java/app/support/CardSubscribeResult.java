package app.support;

import io.swagger.client.model.BrasafenCardSubscribeResult;

/**
 * Posted by CardSubscribeCallback3: the result of the card subscription; or (message constructor) the error, with the value left unset.
 */
public class CardSubscribeResult extends NamedBase {
    private BrasafenCardSubscribeResult result;

    public CardSubscribeResult(BrasafenCardSubscribeResult result) {
        this.result = result;
    }

    public CardSubscribeResult(String message) {
        super(message);
    }

    public BrasafenCardSubscribeResult getResult() {
        return result;
    }
}
