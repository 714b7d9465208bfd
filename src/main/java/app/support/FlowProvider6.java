/*
 * Contract for a FlowBase that also exposes a kotlinx coroutines Flow.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider6 extends FlowBase {
  Flow getFlow();
}
