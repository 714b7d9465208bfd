/*
 * Interface for anything that exposes a raw-typed kotlinx coroutines Flow.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource3 {

    Flow getFlow();
}
