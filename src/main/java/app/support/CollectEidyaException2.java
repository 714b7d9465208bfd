package app.support;

import io.swagger.client.model.CollectEidyaResponse;

public class CollectEidyaException2 extends ServiceException {

    private CollectEidyaResponse response;

    /**
     * No message is set here; the message constructor leaves response null.
     */
    public CollectEidyaException2(CollectEidyaResponse response) {
        this.response = response;
    }

    public CollectEidyaException2(String message) {
        super(message);
    }

    public CollectEidyaResponse getResponse() {
        return response;
    }
}
