/*
 * Exception that can carry a CollectEidyaResponse. The response constructor sets no message, and
 * the message constructor leaves response null, so getResponse() returns null for message-only
 * instances.
 */
package app.support;

import io.swagger.client.model.CollectEidyaResponse;

public class SentEidyaResponseEvent extends ServiceException {

    private CollectEidyaResponse response;

    public SentEidyaResponseEvent(CollectEidyaResponse response) {
        this.response = response;
    }

    public SentEidyaResponseEvent(String message) {
        super(message);
    }

    public CollectEidyaResponse getResponse() {
        return response;
    }
}
