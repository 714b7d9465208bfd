/*
 * One-method interface that returns a raw kotlinx Flow.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow asFlow();
}
