/*
 * Renders a survey question list from composable state and turns its callbacks into view-model
 * events on the owning fragment. A chosen answer becomes a question-and-answer event, and the
 * click callback sends a no-op event.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import io.swagger.client.models.ticketSurvey.Answer
import io.swagger.client.models.ticketSurvey.Question

import sa.com.brasafen.ui.ticketmanagement.survey.TicketSurveyFragment

class TicketSurveyContent(
    private val uiState: State<FilterState>,
    private val fragment: TicketSurveyFragment
) {

    @Composable
    fun Content() {
        // Reading uiState.value during composition makes the list recompose whenever the state
        // changes.
        questionList(
            questions = uiState.value.questions,
            enabled = uiState.value.ctaEnable,
            onAnswerSelected = { question,answer ->
                onAnswerSelected(
                    fragment = fragment,
                    question = question,
                    answer = question.answers.orEmpty()[answer]
                )
            },
            onClick = {
                onDismiss(
                    fragment = fragment
                )
            },
        )
    }

    private fun onAnswerSelected(fragment: TicketSurveyFragment,question: Question, answer: Answer) {
        fragment.viewModel.onEvent(
            event = SurveyAnswerState(question, answer)
        )
    }

    /**
     * Dismissal sends NoopInstance rather than an answer event, so no selection is recorded.
     */
    private fun onDismiss(fragment: TicketSurveyFragment){
        fragment.viewModel.onEvent(NoopInstance.INSTANCE)
    }
}
