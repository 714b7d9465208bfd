/*
 * Applies each question received from upstream to the view model's state, then either starts the
 * question timer or cancels the running timer, and passes that call's result downstream.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion
import sa.com.brasafen.ui.fawazeer.question.FawazeerQuestionViewModel

class QuestionStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: FawazeerQuestionViewModel
) : FlowCollector<FawazeerQuestion> {

    override suspend fun emit(value: FawazeerQuestion) {
        viewModel.setState(FawazeerResultReducer(value, viewModel))
        val result = if (viewModel.isHideResultMode(value.currentDateTime)) {
            // In hide-result mode the current time is passed as both the first and third argument.
            viewModel.handelQuestionTimer(
                value.currentDateTime,
                value.endDateTime,
                value.currentDateTime
            )
        } else {
            // If no timer job exists, the safe call yields null, and null is emitted.
            viewModel.timerJob?.cancel()
        }
        downstream.emit(result)
    }
}
