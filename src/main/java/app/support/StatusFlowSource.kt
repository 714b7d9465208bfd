package app.support

import kotlinx.coroutines.flow.Flow

class StatusFlowSource(private val repository: FawazeerRepository) {
  /**
   * Returns the repository flow for this question id unchanged.
   */
  fun observeStatus(questionId: String): Flow<Question> {
    return repository.questionById(questionId)
  }
}
