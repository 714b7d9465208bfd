/*
 * Error type carrying either a text message passed to NamedBase or an IncomingEidyasResponse;
 * getResponse returns null when the message constructor was used.
 */
package app.support;

import io.swagger.client.model.IncomingEidyasResponse;

public class EidyasResponseError extends NamedBase {

    private IncomingEidyasResponse response;

    public EidyasResponseError(String message) {
        super(message);
    }

    public EidyasResponseError(IncomingEidyasResponse response) {
        this.response = response;
    }

    public IncomingEidyasResponse getResponse() {
        return response;
    }
}
