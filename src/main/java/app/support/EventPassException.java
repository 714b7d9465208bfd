/*
 * Reports an event-pass service failure, either with the full EventPassGetEventResponse or with a
 * plain message. On the message path, getResponse returns null.
 */
package app.support;

import io.swagger.client.model.EventPassGetEventResponse;

public class EventPassException extends ServiceException {

    private EventPassGetEventResponse response;

    public EventPassException(EventPassGetEventResponse response) {
        this.response=response;
    }

    public EventPassException(String message) {
        super(message);
    }

    public EventPassGetEventResponse getResponse() {
        return response;
    }
}
