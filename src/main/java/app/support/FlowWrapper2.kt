/*
 * Exposes the repository's feedback flow, typed as a list of FawazeerEmoji.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerEmoji

class FlowWrapper2(private val repository: FawazeerRepository) {
    
    @Suppress("UNCHECKED_CAST")
    fun getFlow(): Flow<List<FawazeerEmoji>> {
        // The cast is unchecked, so a wrong element type only fails when an element is read.
        return repository.getFeedback() as Flow<List<FawazeerEmoji>>
    }
}
