package app.support;

import kotlinx.coroutines.flow.Flow;

/**
 * The second overload takes a TextHolder.
 */
public interface FlowSource2 {
    Flow getFlow();

    Flow getFlow(TextHolder textView);
}
