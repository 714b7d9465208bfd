package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestionList

class StatusFlowSource(private val repository: FawazeerRepository) {
  /**
   * Returns the repository flow for this question id unchanged.
   */
  @Suppress("UNCHECKED_CAST")
  fun observeStatus(questionId: String): Flow<FawazeerDashboardQuestionList> {
    return repository.getQuestionById(questionId) as Flow<FawazeerDashboardQuestionList>
  }
}
