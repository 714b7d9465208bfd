/*
 * Returns the repository's getQuestions flow, typed as Flow of unknown elements.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class StateFlowProvider(private val source: FawazeerRepository) {
    fun getFlow(): Flow<*> = source.getQuestions()
}
