package app.support;

import io.swagger.client.model.CollectEidyaResponse;

/**
 * Posted by the collect-eidya callback: the collected eidya; or (message constructor) the error, with the value left unset.
 */
public class CollectEidyaResult extends NamedBase {
    private CollectEidyaResponse response;

    public CollectEidyaResult(CollectEidyaResponse response) {
        this.response = response;
    }

    public CollectEidyaResult(String message) {
        super(message);
    }

    public CollectEidyaResponse getResponse() {
        return response;
    }
}
