/*
 * Contract for objects that expose their data as a kotlinx Flow.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {
    Flow asFlow();
}
