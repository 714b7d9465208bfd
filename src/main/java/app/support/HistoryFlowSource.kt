/*
 * Wraps the repository's answer lookup for one question id as a flow of FawazeerQuestion.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion

class HistoryFlowSource(private val repository: FawazeerRepository) {
  @Suppress("UNCHECKED_CAST")
  fun fetchHistory(questionId: String): Flow<FawazeerQuestion> {
    // At runtime the cast checks only that a Flow came back; its elements are not checked.
    return repository.getAnswerById(questionId) as Flow<FawazeerQuestion>
  }
}
