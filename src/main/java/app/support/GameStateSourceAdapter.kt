/*
 * Exposes a LocalGameState flow as an untyped FlowSource, applying the given FlowTransform each
 * time items are observed.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class GameStateSourceAdapter(
    private val source: FlowSource3<LocalGameState>,
    private val transformer: FlowTransform,
) : FlowSource<Any?> {
    override fun observeItems(): Flow<Any?> {
        val base: Flow<Any?> = source.getFlow()
        return base.transformAs(transformer)
    }
}
