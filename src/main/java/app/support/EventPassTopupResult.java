/*
 * Holds either an EventPassTopupResponse or a message passed to NamedBase; results built from a
 * message return null from getResponse.
 */
package app.support;

import io.swagger.client.model.EventPassTopupResponse;

public class EventPassTopupResult extends NamedBase {
    private EventPassTopupResponse response;

    public EventPassTopupResult(EventPassTopupResponse eventPassTopupResponse) {
        this.response = eventPassTopupResponse;
    }

    public EventPassTopupResult(String message) {
        super(message);
    }

    public EventPassTopupResponse getResponse() {
        return this.response;
    }
}
