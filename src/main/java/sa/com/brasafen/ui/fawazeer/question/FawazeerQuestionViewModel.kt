/*
 * Drives one quiz question screen: it builds a QuestionUiState from the question passed in the
 * navigation arguments, runs a one-second countdown that keeps refreshing the timer and lucky-time
 * fields, and handles option taps and answer submission. Events reach it through onEvent; an
 * EmptySingleton event performs the first load, and that load starts the timer only while the
 * answer UI is visible. The timer coroutine and the click handlers both write the shared state
 * through setState. A bonus question that is already answered stays in hide-result mode until its
 * countdown completes, and the timer then submits the answer automatically.
 */
package sa.com.brasafen.ui.fawazeer.question

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.AnswerOptionItem
import app.support.ColorPalette3
import app.support.ConsumableEvent
import app.support.SubmitFawazeerAnswerEvent
import app.support.NavigateToFawazeerDashboardQuestionEvent
import app.support.EmptySingleton
import app.support.FawazeerAnswerState
import app.support.FawazeerAnswerStatusMapper
import app.support.NonInstantiableBase
import app.support.QuestionUiState
import app.support.StatusMessage
import app.support.StringRes
import app.support.StringTable
import app.support.StringTriple
import app.support.SubmitFawazeerAnswerUseCase
import app.support.ViewModelFlowWrapper
import app.support.toStcError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswerType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestionType
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitFawazeerAnswerDto
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute
import sa.com.brasafen.ui.fawazeer.question.answers.FawazeerAnswerOptionStatus

class FawazeerQuestionViewModel(
    private val submitFawazeerAnswerUseCase: SubmitFawazeerAnswerUseCase,
    val fawazeerAnswerUiMapper: FawazeerAnswerStatusMapper,
    private val dispatcher: CoroutineDispatcher,
    handle: SavedStateHandle,
) :
    MVIViewModel<QuestionUiState, NonInstantiableBase>(QuestionUiState()) {

    /**
     * The non-null assertion makes construction throw if the saved state holds no question route
     * arguments, so every other member can read args.question freely.
     */
    private val args = FawazeerRoute.Question.parseArguments(handle)!!
    private fun loadQuestion() {
        val question = args.question
        // isCompleted is set to true by the copy below, so a repeated load event after the first
        // is ignored and cannot restart the timer or overwrite the user's selections.
        if (state.isCompleted) return
        setState {
            // All selected answers must be correct; with no selected answers, all() on an empty
            // list yields true, so the correct flag also depends on isAnswered.
            val isAnsweredCorrectly =
                args.question.answers.filter { it.isSelected }.all { it.isCorrect }

            // The countdown runs only while answers can still be chosen, or while a bonus result
            // is hidden and must be revealed when time runs out.
            if (question.showAnswerUI(question.currentDateTime)) {
                handelQuestionTimer(
                    question.currentDateTime,
                    question.endDateTime,
                    question.currentDateTime
                )
            }
            state.copy(
                questionCategory = question.questionCategory,
                correct = isAnsweredCorrectly && !isHideResultMode(question.currentDateTime) && question.isAnswered,
                index = if (question.questionCategory == FawazeerCategoryType.BONUS) StringRes.BONUS_QUESTION_TITLE else StringRes.QUESTION_TITLE,
                body = question.body,
                points = if (question.points.isValidPoint()) question.points else null,
                rewards = if (question.rewards.isValidPoint()) question.rewards else null,
                alpha = if (isLuckyTime(question.currentDateTime)) calculateLuckyTimeProgress(
                    args.question.luckyTimeEndTime - question.currentDateTime
                ) else 1f,
                multipleAnswer = isMultipleAnswerQuestion(),
                isCompleted = true,

                statusMessage = if (question.showResultUI(
                        question.currentDateTime
                    )
                ) StatusMessage(
                    code =
                    if (question.answerType == FawazeerAnswerType.RIGHT || question.answerType == FawazeerAnswerType.LUCKY_RIGHT)
                        StringRes.RIGHT_ANSWER_MESSAGE else
                        if (question.questionCategory == FawazeerCategoryType.BONUS) StringRes.BONUS_ANSWER_MESSAGE else StringRes.WRONG_ANSWER_MESSAGE,
                    message = if (question.gainedPoints.isValidPoint()) question.gainedPoints else null,
                    detail = if (question.streak.isValidPoint()) question.streak else null
                ) else null,
                options =
                fawazeerAnswerUiMapper.mapAnswers(
                    args.question.answers,
                    question.isAnswered,
                    isMultipleAnswerQuestion(),
                    question.isAnswered && isHideResultMode(question.currentDateTime)
                ),
                remainingTime = getRemainingTime(question.endDateTime - question.currentDateTime),
                showLuckyTimeComponents = question.showLuckyTimeComponents(question.currentDateTime),

                showGoldenTimeGem = question.showLuckyTimeComponents(question.currentDateTime),

                showAnswerUI = question.showAnswerUI(question.currentDateTime),
                showResultUI = question.showResultUI(question.currentDateTime),
                hideResultMode = question.isAnswered && isHideResultMode(question.currentDateTime),
                unanswered = !question.isAnswered,
                trailingAction = if (isHideResultMode(question.currentDateTime) || question.isAnswered.not()) null else ConsumableEvent(
                    isAnsweredCorrectly
                )

            )
        }
    }

    /**
     * Holds the single countdown coroutine; a new call to handelQuestionTimer cancels the previous
     * one so two loops never tick the same state.
     */
    var timerJob: Job? = null

    /**
     * Counts down locally in 1000 ms steps from the given times instead of reading a clock, so the
     * times in the arguments act as the starting point. The returned triple is computed from the
     * initial remaining time before the coroutine runs its first tick.
     */
    fun handelQuestionTimer(
        startTime: Long,
        questionEndTime: Long,
        currentTime: Long,
    ): StringTriple {
        var remaining = questionEndTime - startTime
        var totalLuckyTimeRemaining = args.question.luckyTimeEndTime - startTime
        var time = currentTime
        if (timerJob?.isActive == true) {
            timerJob?.cancel()
        }
        timerJob = viewModelScope.launch(dispatcher) {
            // Delay by 1 second before starting the first update
            delay(1000L)
            // Timer loop
            while (true) {
                remaining -= 1000L
                totalLuckyTimeRemaining -= 1000L
                time += 1000L

                recalculateStateWithUpdatedTime(
                    remaining,
                    totalLuckyTimeRemaining,
                    time
                )


                // An answered bonus question is submitted here when the countdown completes; the
                // matching primaryAction in recalculateStateWithUpdatedTime is suppressed for this
                // case, so only one of the two fires.
                if ((getRemainingTime(remaining).isTimeCompleted() && isBonusQuestion() && args.question.isAnswered)) {
                    submitFawazeerAnswer()
                    timerJob?.cancel()
                    break
                }

                // Break if time is up
                if (remaining < 0) {
                    timerJob?.cancel()
                    break
                }
                delay(1000L)
            }
        }
        return getRemainingTime(remaining)
    }

    /**
     * Time is complete only when hours, minutes and seconds each equal the same decoded table
     * string.
     */
    private fun StringTriple.isTimeCompleted(): Boolean {
        val zeroTime = StringTable.decode(24055)
        return first == zeroTime && second == zeroTime && third == zeroTime
    }




    /**
     * Sends the ids of options selected in the current UI state, not the answers from the
     * arguments, so taps made on this screen are what gets submitted.
     */
    private fun submitFawazeerAnswer() {
        val questionId = args.question.id
        val selectedAnswers =
            state.options.filter { it.isSelected }.map { it.answer.id }

        val body = SubmitFawazeerAnswerDto(
            questionId = questionId,
            answerIds = selectedAnswers
        )
        // The first block clears the loading flag; the second builds the request flow, sets
        // loading when it starts, and on failure clears loading and exposes the error as a
        // one-time errorEvent.
        safeJobCall(
            {
                setState { state.copy(loading = false) }
            },
            {
                ViewModelFlowWrapper(
                    submitFawazeerAnswerUseCase.submit(body).onStart {
                        setState { state.copy(loading = true) }
                    },
                    this
                ).catch { error ->
                    setState {
                        state.copy(
                            loading = false,
                            errorEvent = ConsumableEvent(error.toStcError())
                        )
                    }
                }.flowOn(dispatcher)
                    .launchIn(viewModelScope)
            }
        )
    }

    override fun onEvent(intent: NonInstantiableBase) {
        when (intent) {
            is SubmitFawazeerAnswerEvent -> {
                submitFawazeerAnswer()
            }

            is EmptySingleton -> {
                loadQuestion()
            }
            is FawazeerAnswerState -> {
                onItemClicked(intent.answer)
            }

            is NavigateToFawazeerDashboardQuestionEvent -> {
                navigateToFawazeerDashboardQuestion()
            }
        }
    }

    /**
     * Flips between the selected and unselected variant of the mode's status; any status other
     * than the mode's unselected value maps to that unselected value.
     */
    private fun updateAnswerStatus(
        oldStatus: FawazeerAnswerOptionStatus
    ): FawazeerAnswerOptionStatus {
        return if (state.multipleAnswer)
            if (oldStatus == FawazeerAnswerOptionStatus.UNSELECTED_MULTI) FawazeerAnswerOptionStatus.SELECTED_MULTI else FawazeerAnswerOptionStatus.UNSELECTED_MULTI
        else if (oldStatus == FawazeerAnswerOptionStatus.UNSELECTED_DEFAULT) FawazeerAnswerOptionStatus.SELECTED_DEFAULT else FawazeerAnswerOptionStatus.UNSELECTED_DEFAULT
    }

    /**
     * The status is toggled from its old value while isSelected is set explicitly, so the default
     * false argument is used to clear an option that was selected.
     */
    private fun updateAnswer(
        option: AnswerOptionItem,
        isSelected: Boolean = false
    ): AnswerOptionItem {

        val newAnswerStatus = updateAnswerStatus(option.status)
        return option.copy(
            answer = option.answer.copy(isSelected = isSelected),
            status = newAnswerStatus, isSelected = isSelected
        )
    }

    private fun QuestionUiState.unSelectItem(
        isSelected: Boolean,
        option: AnswerOptionItem
    ): Boolean {
        // True only in single-answer mode, when the tap selects something and this other option is
        // currently selected, so the earlier choice is cleared.
        return isSelected && !multipleAnswer && option.isSelected
    }

    private fun onItemClicked(answer: FawazeerAnswer) {
        // The tapped answer's own flag is inverted, so tapping a selected option deselects it.
        val isSelected = !answer.isSelected

        setState {
            // selected becomes true when at least one option ends in either selected status, for
            // single- or multi-answer mode.
            updateAnswers(answer, isSelected).let { answers ->
                state.copy(
                    options = answers,
                    selected = answers.any { it.status == FawazeerAnswerOptionStatus.SELECTED_MULTI || it.status == FawazeerAnswerOptionStatus.SELECTED_DEFAULT }
                )
            }
        }
    }

    private fun QuestionUiState.updateAnswers(
        answer: FawazeerAnswer,
        isSelected: Boolean
    ): List<AnswerOptionItem> {
        // Options are matched by equality of the whole answer object; for example, in single mode,
        // tapping B while A is selected gives B selected, A cleared and others unchanged.
        return options.map {
            when {
                it.answer == answer -> updateAnswer(it, isSelected)
                unSelectItem(isSelected, it) ->
                    updateAnswer(it)

                else -> it
            }
        }
    }


    private fun isMultipleAnswerQuestion(): Boolean =
        args.question.questionType == FawazeerQuestionType.MULTI

    private fun isBonusQuestion() =
        args.question.questionCategory == FawazeerCategoryType.BONUS

    private fun navigateToFawazeerDashboardQuestion() {
        setState { copy(primaryAction = ConsumableEvent(Unit)) }
    }

    /**
     * Hides the result of a bonus question while its countdown from the given time is not yet
     * complete.
     */
    fun isHideResultMode(currentTime: Long): Boolean =
        isBonusQuestion() && !getRemainingTime(args.question.endDateTime - currentTime).isTimeCompleted()


    /**
     * Splits milliseconds into hours, minutes and seconds, left-padding single digits with a
     * decoded prefix. For example, 3725000 gives 3725 seconds, so 1 hour, 2 minutes and 5 seconds,
     * each one digit and therefore padded. Zero or negative input returns the decoded zero triple.
     */
    fun getRemainingTime(timer: Long): StringTriple {
        val timeInZero = StringTable.decode(24053)
        val zeroTime = StringTriple(timeInZero, timeInZero, timeInZero)
        if (timer <= 0) return zeroTime
        val seconds = timer / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = (seconds % 3600) % 60
        val zero = StringTable.decode(24054)

        val hoursText =
            if (hours.toString().length < 2) "$zero$hours" else hours.toString()

        val minutesText =
            if (minutes.toString().length < 2) "$zero$minutes" else minutes.toString()

        val secondsText =
            if (remainingSeconds.toString().length < 2) "$zero$remainingSeconds" else remainingSeconds.toString()

        return StringTriple(hoursText, minutesText, secondsText)
    }

    /**
     * Returns the fraction of the lucky window still left; for a window from 0 to 60000 with 15000
     * remaining the result is 0.25. A non-positive remaining time gives 0.
     */
    private fun calculateLuckyTimeProgress(remainingTime: Long): Float {
        val totalGoldenTimeDuration =
            args.question.luckyTimeEndTime - args.question.luckyTimeStartTime
        return if (remainingTime > 0) {
            remainingTime.toFloat() / totalGoldenTimeDuration
        } else {
            0f
        }
    }

    private fun FawazeerQuestion.showAnswerUI(
        currentTime: Long
    ) = !isAnswered || isHideResultMode(currentTime)

    private fun FawazeerQuestion.showResultUI(currentTime: Long) =
        isAnswered && !isHideResultMode(currentTime)

    private fun FawazeerQuestion.showLuckyTimeComponents(currentTime: Long) =
        !isAnswered && isLuckyTime(currentTime)


    /**
     * Rejects null, empty and one decoded table string, so such point, reward, gain or streak
     * values are shown as null.
     */
    fun String?.isValidPoint(): Boolean {
        return this != StringTable.decode(24056) && !isNullOrEmpty()
    }

    /**
     * Runs on each tick. The time fields for remaining time and lucky time come from separate
     * counters: remainingTime tracks the question end, while hours, minutes and seconds track the
     * lucky-time end.
     */
    private fun recalculateStateWithUpdatedTime(
        remaining: Long,
        totalLuckyTimeRemaining: Long,
        time: Long,
    ) {
        setState {
            state.copy(
                remainingTime = getRemainingTime(remaining),
                alpha = if (isLuckyTime(time)) calculateLuckyTimeProgress(
                    totalLuckyTimeRemaining
                ) else 1f,
                showLuckyTimeComponents = args.question.showLuckyTimeComponents(time),
                showGoldenTimeGem = showGoldenTimeGemInLuckyTimeIfNotVisibleAndKeepAfter(time),
                primaryAction = if (getRemainingTime(remaining).isTimeCompleted() && (!isBonusQuestion() || !args.question.isAnswered)) ConsumableEvent(
                    Unit
                ) else null,
                hours = getRemainingTime(totalLuckyTimeRemaining).first,
                minutes = getRemainingTime(totalLuckyTimeRemaining).second,
                seconds = getRemainingTime(totalLuckyTimeRemaining).third,
                highlighted = if (isLuckyTime(time)) listOf(
                    ColorPalette3.luckyGradientStart,
                    ColorPalette3.luckyGradientQuarter,
                    ColorPalette3.luckyGradientMiddle,
                    ColorPalette3.luckyGradientThreeQuarter,
                    ColorPalette3.luckyGradientEnd
                )
                else listOf(
                    ColorPalette3.timerGradientStart,
                    ColorPalette3.timerGradientMiddle,
                    ColorPalette3.timerGradientEnd
                ),
            )

        }
    }


    /**
     * Makes the gem sticky: it turns on when lucky-time components first become visible and then
     * stays on after the window ends.
     */
    private fun QuestionUiState.showGoldenTimeGemInLuckyTimeIfNotVisibleAndKeepAfter(
        currentTime: Long,
    ): Boolean =
        if (!showGoldenTimeGem && args.question.showLuckyTimeComponents(currentTime)) {
            true
        } else {
            showGoldenTimeGem
        }

    /**
     * Both bounds are exclusive, so the exact start and end instants are not lucky time.
     */
    fun isLuckyTime(currentTime: Long): Boolean =
        currentTime > args.question.luckyTimeStartTime && currentTime < args.question.luckyTimeEndTime

}
