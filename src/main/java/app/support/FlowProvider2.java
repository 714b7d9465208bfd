/*
 * Single-method contract that exposes a Kotlin Flow to its callers.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider2 {

    Flow getFlow();
    
}
