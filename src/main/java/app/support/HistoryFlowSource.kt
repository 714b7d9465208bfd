package app.support

import kotlinx.coroutines.flow.Flow

class HistoryFlowSource(private val repository: FawazeerRepository) {
  fun fetchHistory(questionId: String): Flow<Answer> {
    return repository.answerById(questionId)
  }
}
