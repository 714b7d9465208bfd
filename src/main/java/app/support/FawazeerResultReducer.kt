/*
 * Builds the question screen's result state as a reducer that can be used as a function value. It
 * starts from the view model's current state, and almost every field follows whether hide-result
 * mode is on for the question's current time. When it is on, the status message and correctness
 * are suppressed, the layout is unified and a one-shot hide event is raised. When it is off, a
 * status message and a one-shot event carrying correctness are produced. In both cases the options
 * are mapped as answered.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswerType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestionType
import sa.com.brasafen.ui.fawazeer.question.FawazeerQuestionViewModel

class FawazeerResultReducer internal constructor(
    private val question: FawazeerQuestion,
    private val viewModel: FawazeerQuestionViewModel,
) : (QuestionUiState) -> QuestionUiState {
    // The result is built from the view model's current state; the passed-in state is not used.
    fun reduce(state: QuestionUiState): QuestionUiState {
        // True only if every selected answer is correct; with nothing selected, all() on the empty
        // list gives true, so selectedCorrect is then true.
        val selectedCorrect = question.answers.filter { it.isSelected }.all { it.isCorrect }
        return viewModel.state.copy(
            isUnifiedLayout = viewModel.isHideResultMode(question.currentDateTime),
            showResultUI = viewModel.isHideResultMode(question.currentDateTime).not(),
            statusMessage = if (viewModel.isHideResultMode(question.currentDateTime).not()) StatusMessage(
                code = when {
                    // RIGHT and LUCKY_RIGHT answer types take precedence over the BONUS category:
                    // a bonus question answered RIGHT gets the congratulations string, not the
                    // bonus result.
                    question.answerType == FawazeerAnswerType.RIGHT || question.answerType == FawazeerAnswerType.LUCKY_RIGHT -> R.string.fawazeer_congratulations
                    question.questionCategory == FawazeerCategoryType.BONUS -> R.string.bonus_question_result
                    else ->  R.string.fawazeer_time_is_up
                },
                message = question.gainedPoints.takeIf { with(viewModel) { it.isValidPoint() } },
                detail = question.streak.takeIf { with(viewModel) { it.isValidPoint() } },
            ) else null,
            correct = selectedCorrect && viewModel.isHideResultMode(question.currentDateTime).not(),
            trailingAction = if (viewModel.isHideResultMode(question.currentDateTime).not()) ConsumableEvent(selectedCorrect) else null,
            options = viewModel.fawazeerAnswerUiMapper.mapAnswers(
                answers = question.answers,
                answered = true,
                multi = question.questionType == FawazeerQuestionType.MULTI,
                waiting = viewModel.isHideResultMode(question.currentDateTime)
            ),
            showAnswerUI = false,
            loading = false,
            showLuckyTimeComponents =  viewModel.isHideResultMode(question.currentDateTime) && viewModel.isLuckyTime(question.currentDateTime),
            hideResultMode = viewModel.isHideResultMode(question.currentDateTime),
            hideResultEvent = if (viewModel.isHideResultMode(question.currentDateTime)) ConsumableEvent(Unit) else null
        )
    }

    /**
     * Makes the reducer usable wherever a QuestionUiState-to-QuestionUiState function is expected.
     */
    override fun invoke(state: QuestionUiState): QuestionUiState = reduce(state)
}
