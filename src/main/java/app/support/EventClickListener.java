package app.support;

import io.swagger.client.model.Event;

/**
 * Callback for a tap on an event row, given the tapped Event.
 */
public interface EventClickListener {
    void onItemClicked(Event event);
}
