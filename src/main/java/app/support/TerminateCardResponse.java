/*
 * Response holder extending NamedBase with a card terminate result; the message constructor passes
 * the text to the superclass and leaves the result null.
 */
package app.support;

import io.swagger.client.model.BrasafenCardTerminateResult;

public class TerminateCardResponse extends NamedBase {
    private BrasafenCardTerminateResult result;

    public TerminateCardResponse(BrasafenCardTerminateResult result) {
        this.result = result;
    }

    public TerminateCardResponse(String message) {
        super(message);
    }

    public BrasafenCardTerminateResult getResult() {
        return result;
    }
}
