/*
 * Exposes three untyped coroutine Flow streams: states, events and errors.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource4 {

    Flow getStates();

    Flow getEvents();

    Flow getErrors();
}
