/*
 * Result object that either wraps an event-details response or, via NamedBase, carries a type
 * string with no response.
 */
package app.support;

import io.swagger.client.model.EventPassGetEventDetailsResponse;

public class EventDetailsResult extends NamedBase {

    private EventPassGetEventDetailsResponse response;

    /**
     * Implicitly runs NamedBase's no-argument constructor.
     */
    public EventDetailsResult(EventPassGetEventDetailsResponse models) {
        this.response = models;
    }

    /**
     * In this form response stays null, so getResponse returns null.
     */
    public EventDetailsResult(String type) {
        super(type);
    }

    public EventPassGetEventDetailsResponse getResponse() {
        return response;
    }
}
