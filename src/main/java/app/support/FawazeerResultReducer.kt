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
        // all() is true on an empty list, so with no answer selected this counts as correct and
        // the celebration can show.
        val selectedCorrect = question.answers.filter { it.isSelected }.all { it.isCorrect }
        // In hide-result mode the points message and correctness event are null and only
        // hideResultEvent fires. Answers are always revealed and selection is disabled.
        return viewModel.state.copy(
            isUnifiedLayout = viewModel.isHideResultMode(question.currentDateTime),
            showUserGainedPoint = viewModel.isHideResultMode(question.currentDateTime).not(),
            userGainedPoints = if (viewModel.isHideResultMode(question.currentDateTime).not()) StatusMessage(
                statusMessageStringRes = when {
                    // RIGHT and LUCKY_RIGHT both congratulate. The bonus message applies only to a
                    // non-right answer, and anything else reads as time up.
                    question.answerType == FawazeerAnswerType.RIGHT || question.answerType == FawazeerAnswerType.LUCKY_RIGHT -> R.string.fawazeer_congratulations
                    question.questionCategory == FawazeerCategoryType.BONUS -> R.string.bonus_question_result
                    else ->  R.string.fawazeer_time_is_up
                },
                gainedPoints = question.gainedPoints.takeIf { viewModel.isValidPoint(it) },
                streakPoints = question.streak.takeIf { viewModel.isValidPoint(it) },
            ) else null,
            showCelebrationAnimation = selectedCorrect && viewModel.isHideResultMode(question.currentDateTime).not(),
            selectedAnswerIsCorrect = if (viewModel.isHideResultMode(question.currentDateTime).not()) ConsumableEvent(selectedCorrect) else null,
            answers = viewModel.fawazeerAnswerUiMapper.mapAnswers(
                answers = question.answers,
                isAnswerRevealed = true,
                isMultipleChoice = question.questionType == FawazeerQuestionType.MULTI,
                hideResult = viewModel.isHideResultMode(question.currentDateTime)
            ),
            canSelectAnswer = false,
            isLoading = false,
            showLuckyQuestionAnimation =  viewModel.isHideResultMode(question.currentDateTime) && viewModel.isLuckyTime(question.currentDateTime),
            hideResult = viewModel.isHideResultMode(question.currentDateTime),
            hideResultEvent = if (viewModel.isHideResultMode(question.currentDateTime)) ConsumableEvent(Unit) else null
        )
    }

    /**
     * Lets the reducer be passed wherever a state-to-state function is expected.
     */
    override fun invoke(state: QuestionUiState): QuestionUiState = reduce(state)
}
