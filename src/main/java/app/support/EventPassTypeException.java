/*
 * Service exception that carries either an EventPassTypeResponse or only a message.
 * getEventPassType returns null when the message constructor was used.
 */
package app.support;

import io.swagger.client.model.EventPassTypeResponse;

public class EventPassTypeException extends ServiceException {
    private EventPassTypeResponse eventPassType;

    public EventPassTypeException(EventPassTypeResponse eventPassType) {
        this.eventPassType = eventPassType;
    }

    public EventPassTypeException(String message) {
        super(message);
    }

    public EventPassTypeResponse getEventPassType() {
        return this.eventPassType;
    }
}
