/*
 * Exposes the repository's summary flow typed as FawazeerSettings. Each read calls getSummary
 * again, and the cast is unchecked.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerSettings

class StreamHolder(private val source: FawazeerRepository) {
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<FawazeerSettings>
        get() = source.getSummary() as Flow<FawazeerSettings>
}
