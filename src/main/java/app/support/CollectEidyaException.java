package app.support;

import io.swagger.client.model.CollectEidyaDtoResponse;

/**
 * Posted by the eidya catch-game callback: the eidya the game returned; or (message constructor) the error, with the value left unset.
 */
public class CollectEidyaException extends NamedBase {
    private CollectEidyaDtoResponse response;

    public CollectEidyaException(CollectEidyaDtoResponse response) {
        this.response = response;
    }

    public CollectEidyaException(String message) {
        super(message);
    }

    public CollectEidyaDtoResponse getResponse() {
        return response;
    }
}
