/*
 * Carries either a message passed to NamedBase or an OutgoingQattahResponse, and getResponse
 * returns null for instances built from a message.
 */
package app.support;

import io.swagger.client.model.OutgoingQattahResponse;

public class QattahResponseError extends NamedBase {
    private OutgoingQattahResponse response;

    public QattahResponseError(String message) {
        super(message);
    }

    public QattahResponseError(OutgoingQattahResponse response) {
        this.response = response;
    }

    public OutgoingQattahResponse getResponse() {
        return response;
    }
}
