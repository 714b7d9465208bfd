/*
 * Runs the Fawazeer dashboard screen. onEvent routes each incoming PickerBase event to a handler
 * that either edits FawazeerGameState directly or collects a use-case flow and folds its emissions
 * into state. Data moves from calendar to questions: onGetCalendar picks a default day and calls
 * onGetDashboardQuestion, whose response goes through fawazeerQuestionsUIMapper to become the
 * DashboardQuestionItem list. Every flow handler has the same shape: onStart raises a loading
 * flag, onEach stores the data and lowers it, catch converts the throwable with toStcError and
 * lowers it, and the flow runs on dispatcher inside viewModelScope. Navigation requests and
 * one-shot errors are published as ConsumableEvent fields in state.
 */
package sa.com.brasafen.ui.fawazeer.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.ConsumableEvent
import app.support.EmptyBuffer
import app.support.EmptyEncoder
import app.support.EmptyLookup
import app.support.EmptyPlaceholder
import app.support.EmptyStatusKey
import app.support.ViewMyScoreClickedEvent
import app.support.EventFlowSource
import app.support.FawazeerGameState
import app.support.HistoryFlowSource
import app.support.QuestionClickedEvent
import app.support.NoOpSession
import app.support.NoneNode
import app.support.NullByteBuf
import app.support.NullEntry
import app.support.ObserveCustomerUseCase
import app.support.PickerBase
import app.support.SecondaryFlowProvider
import app.support.StatusFlowSource
import app.support.GameCalendarClosedEvent
import app.support.TicketUpdatesSource
import app.support.BooleanArgs
import app.support.CodedMessage
import app.support.DashboardQuestionItem
import app.support.LoadLeaderboardBadgeEvent
import app.support.safeJob
import app.support.toStcError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswerType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCalendar
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestionList
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendar
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerQuestionArgs
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerScoreboardArgs

/**
 * Each use case is held under the type it is declared with, and most handlers cast its flow to the
 * domain entity they expect. All mutable screen data lives in the FawazeerGameState passed to
 * MVIViewModel, starting from its default constructor.
 */
class FawazeerDashboardViewModel(
    private val getFawazeerUserProfileUseCase: SecondaryFlowProvider,
    private val getFawazeerCalenderUseCase: ObserveCustomerUseCase,
    private val getFawazeerDashboardQuestionUseCase: StatusFlowSource,
    private val getFawazeerQuestionDetailsUseCase: HistoryFlowSource,
    private val getFawazeerGameCalenderUseCase: TicketUpdatesSource,
    private val getFawazeerLeaderboardBadgeUseCase: EventFlowSource,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : MVIViewModel<FawazeerGameState, PickerBase>(FawazeerGameState()) {

    /**
     * Read once when the view model is built. The !! makes construction throw if the saved state
     * has no dashboard arguments. It supplies the scoreboard banner URLs and the forceEmojiSelect
     * flag.
     */
    private val args = FawazeerRoute.Dashboard.parseArguments(savedStateHandle)!!

    /**
     * Several event types share a handler: EmptyLookup and NullEntry both reload the profile with
     * the emoji sheet hidden, and EmptyStatusKey and NullByteBuf both reload the calendar.
     */
    override fun onEvent(event: PickerBase) {
        when (event) {
            is EmptyLookup -> onGetProfile(false)
            is EmptyStatusKey -> onGetCalendar()
            is CodedMessage -> onGetDashboardQuestion(event.getText(), event.getCode())
            is QuestionClickedEvent -> onQuestionClicked(questionId = event.message)
            is ViewMyScoreClickedEvent -> onViewMyScoreClicked()
            is NoOpSession -> onGameCalendarClicked()
            is GameCalendarClosedEvent -> onGameCalendarClosed(calendarSelectedDate = event.value)
            is NullEntry -> onGetProfile(false)
            is NullByteBuf -> onGetCalendar()
            is BooleanArgs -> onShowEmojiBottomSheet(event.value)
            is EmptyPlaceholder -> initializeScreen()
            is NoneNode -> hideShowHowToS()
            is EmptyBuffer -> showHowToS()
            is LoadLeaderboardBadgeEvent -> loadLeaderboardBadge()
            is EmptyEncoder -> closeLeaderboardBadge()
        }
    }

    /**
     * Closes the game-calendar picker and moves the selection. If the chosen date is found in
     * state.calendar, that index becomes the selection and its questions are loaded. Otherwise the
     * current score index is kept. Example: with score 3 and the date found at index 5, questions
     * for index 5 load and the slide index becomes 4.
     */
    private fun onGameCalendarClosed(calendarSelectedDate: String?) {
        var selectedIndex = state.score
        calendarSelectedDate?.let {
            val foundIndex = state.calendar.indexOfFirst { it.questionDate == calendarSelectedDate }
            if (foundIndex != -1) {
                selectedIndex = foundIndex
                onGetDashboardQuestion(calendarSelectedDate, foundIndex)
            }
        }
        // The slider position is one less than the day index, clamped so that index 0 or the
        // empty-calendar value -1 both give 0.
        val currentSlideIndex = (selectedIndex - 1).coerceAtLeast(0)
        // Setting gameCalendar to null is what closes the picker opened by onGameCalendarClicked.
        setState {
            state.copy(
                gameCalendar = null,
                slidingPosition = ConsumableEvent(currentSlideIndex),
                score = selectedIndex
            )
        }
    }

    /**
     * Loads the calendar days and chooses which day to show first, then chains into the question
     * load for that day.
     */
    private fun onGetCalendar() {
        safeJobCall(
            { setState { state.copy(isCalendarLoading = false) } },
            {
                (getFawazeerCalenderUseCase.observe() as Flow<FawazeerCalendar>)
                    .onStart {
                        setState { state.copy(isCalendarLoading = true) }
                    }
                    .onEach { calendarData ->
                        val daySize = calendarData.days.size

                        // Default day rule: no days gives -1, one day gives 0, and otherwise index
                        // 0 is chosen only when the first day's questionDate equals
                        // ramadanEndDate, else index 1. Example: days [A, B, C] with
                        // ramadanEndDate not equal to A selects B at index 1.
                        var currentSelectedindex = -1;
                        if (daySize == 0) {
                            currentSelectedindex = -1
                        } else if (daySize == 1) {
                            currentSelectedindex = 0
                        } else {
                            if (calendarData.ramadanEndDate ==
                                calendarData.days.firstOrNull()?.questionDate
                            ) {
                                currentSelectedindex = 0
                            } else {
                                currentSelectedindex = 1
                            }
                        }
                        setState {
                            state.copy(
                                isCalendarLoading = false,
                                calendar = calendarData.days,
                                score = currentSelectedindex,
                                slidingtitle = calendarData.days.getOrNull(
                                    currentSelectedindex
                                )?.dayTitle
                            )
                        }
                        // The guard skips the question load when the calendar is empty, since
                        // days[-1] would throw.
                        if (currentSelectedindex >= 0) {
                            onGetDashboardQuestion(
                                questionDate = calendarData.days[currentSelectedindex].questionDate,
                                selectedIndex = currentSelectedindex
                            )
                        }
                    }
                    .catch { expCatch ->
                        val error = expCatch.toStcError()
                        // Calendar failures go to the shared error field, not to errorCode.
                        setState { state.copy(isCalendarLoading = false, error = error) }
                    }
                    .flowOn(dispatcher)
                    .launchIn(viewModelScope)
            }
        )
    }

    /**
     * Public and called from both the calendar load and the picker close. The score and
     * slidingtitle are written only when the response arrives, so the selection follows the last
     * response that succeeded. The title comes from state.calendar, so it is null if selectedIndex
     * lies outside the loaded days.
     */
    fun onGetDashboardQuestion(questionDate: String, selectedIndex: Int) {
        safeJobCall(
            { setState { state.copy(isQuestionLoading = false) } },
            {
                getFawazeerDashboardQuestionUseCase.observeStatus(questionDate)
                    .onStart {
                        setState { state.copy(isQuestionLoading = true) }
                    }
                    .onEach { response ->
                        val questionItems = fawazeerQuestionsUIMapper(response)

                        setState {
                            state.copy(
                                isQuestionLoading = false,
                                items = questionItems,
                                score = selectedIndex,
                                slidingtitle = state.calendar.getOrNull(selectedIndex)?.dayTitle
                            )
                        }
                    }
                    .catch { expCatch ->
                        val error = expCatch.toStcError()
                        setState { state.copy(isQuestionLoading = false, error = error) }
                    }
                    .flowOn(dispatcher)
                    .launchIn(viewModelScope)
            }
        )
    }

    /**
     * The flag decides which overlay appears once the profile arrives. The emoji picker and the
     * how-to panel are always set to opposite visibility. Profile failures are kept in
     * profileError, separate from the calendar and question error.
     */
    private fun onGetProfile(isEmojiSelectVisibleRequired: Boolean) {
        safeJobCall(
            { setState { state.copy(isProfileLoading = false) } },
            {
                (getFawazeerUserProfileUseCase.getFlow() as Flow<FawazeerUserProfile>)
                    .onStart { setState { state.copy(isProfileLoading = true) } }
                    .onEach { profile ->
                        setState {
                            state.copy(
                                isProfileLoading = false,
                                profile = profile,
                                isEmojiSelectVisible = isEmojiSelectVisibleRequired,
                                isHowToSVisible = !isEmojiSelectVisibleRequired
                            )
                        }
                    }.catch { expCatch ->
                        val error = expCatch.toStcError()
                        setState { state.copy(isProfileLoading = false, profileError = error) }
                    }.flowOn(dispatcher).launchIn(viewModelScope)
            }
        )
    }

    /**
     * A non-null gameCalendar in state opens the picker. Failures are emitted as a one-shot
     * errorCode event, unlike the calendar and question loads.
     */
    private fun onGameCalendarClicked() {
        safeJobCall(
            { setState { state.copy(isLoading = false) } },
            {
                (getFawazeerGameCalenderUseCase() as Flow<FawazeerGameCalendar>)
                    .onStart {
                        setState { state.copy(isLoading = true) }
                    }.onEach { calendar ->
                        setState { state.copy(gameCalendar = calendar, isLoading = false) }
                    }.catch { expCatch ->
                        val error = expCatch.toStcError()
                        setState { state.copy(errorCode = ConsumableEvent(error), isLoading = false) }
                    }.flowOn(dispatcher).launchIn(viewModelScope)
            }
        )
    }

    /**
     * No network call is made. It emits a one-shot scoreboard navigation event carrying the two
     * banner URLs from the route arguments.
     */
    private fun onViewMyScoreClicked() {
        setState {
            copy(
                fauzeerScoreBoardClickEvent = ConsumableEvent(
                    FawazeerScoreboardArgs(
                        args.leaderboardBannerArUrl,
                        args.leaderboardBannerEnUrl
                    )
                ),
                isLoading = false
            )
        }
    }

    /**
     * When the sheet is hidden and no guideline click is pending, the how-to panel is forced
     * visible; otherwise it keeps its current value. isGuidelineClicked stays true only when
     * hiding while it was already true, and any show resets it to false.
     */
    private fun onShowEmojiBottomSheet(visible: Boolean) {
        setState {
            copy(
                isLoading = false,
                isEmojiSelectVisible = visible,
                isHowToSVisible = if (!visible && isGuidelineClicked == false) true else state.isHowToSVisible,
                isGuidelineClicked = if (!visible && isGuidelineClicked == true) true else false
            )
        }
    }

    /**
     * Builds one DashboardQuestionItem per question, in input order. Later steps can overwrite
     * messages and state set by earlier ones, so the order of the blocks below decides the result.
     */
    private fun fawazeerQuestionsUIMapper(
        fawazeerQuestionsList: FawazeerDashboardQuestionList,
    ): List<DashboardQuestionItem> {
        val questionItemList = mutableListOf<DashboardQuestionItem>()
        fawazeerQuestionsList.questions.forEach { dashboardQuestion ->
            var questionCategory: QuestionCategory
            var dashboardBottomTimeStamp = DashboardBottomMessage.NONE
            var dashboardDescriptionMessage = DashboardDescriptionMessage.NONE
            var questionState = QuestionState.NotStarted
            val currentDateTime = dashboardQuestion.currentDateTime
            val startDateTime = dashboardQuestion.startDateTime
            val endDateTime = dashboardQuestion.endDateTime
            var isBonusExpired = false

            // Unknown categories fall back to Daily.
            when (dashboardQuestion.category) {
                FawazeerCategoryType.DAILY -> questionCategory = QuestionCategory.Daily
                FawazeerCategoryType.WEEKLY -> questionCategory = QuestionCategory.Weekly
                FawazeerCategoryType.BONUS -> questionCategory = QuestionCategory.Bonus
                else -> questionCategory = QuestionCategory.Daily // Just for Fallback
            }

            // Time window: before start gives NotStarted with an opens-at message (a separate
            // variant for bonus), from start up to but excluding end gives Started, and after end
            // gives Expired. A current time exactly equal to endDateTime matches no branch and
            // keeps the defaults.
            if (currentDateTime < startDateTime) {
                if (dashboardQuestion.category == FawazeerCategoryType.BONUS
                ) {
                    dashboardBottomTimeStamp = DashboardBottomMessage.OPENS_AT_START_TIME_BONUS
                } else {
                    dashboardBottomTimeStamp = DashboardBottomMessage.OPENS_AT_START_TIME
                }
            } else if (currentDateTime in startDateTime until endDateTime) {
                questionState = QuestionState.Started
                dashboardBottomTimeStamp = DashboardBottomMessage.EXPIRE_AT_END_TIME
            } else if (currentDateTime > endDateTime) {
                dashboardBottomTimeStamp = DashboardBottomMessage.EXPIRE
                dashboardDescriptionMessage = DashboardDescriptionMessage.YOU_DID_NOT_ANSWER
                questionState = QuestionState.Expired
            }

            // Having an answer overrides the time-based state with Submitted. Only daily and
            // weekly questions reveal right or wrong here, and the lucky variants count as right
            // or wrong too.
            if (dashboardQuestion.isAnswered) {
                questionState = QuestionState.Submitted
                if (dashboardQuestion.category == FawazeerCategoryType.DAILY ||
                    dashboardQuestion.category == FawazeerCategoryType.WEEKLY
                ) {
                    if (dashboardQuestion.answerType == FawazeerAnswerType.RIGHT ||
                        dashboardQuestion.answerType == FawazeerAnswerType.LUCKY_RIGHT
                    ) {
                        dashboardDescriptionMessage =
                            DashboardDescriptionMessage.YOU_RIGHT
                    } else if (dashboardQuestion.answerType == FawazeerAnswerType.WRONG ||
                        dashboardQuestion.answerType == FawazeerAnswerType.LUCKY_WRONG
                    ) {
                        dashboardDescriptionMessage =
                            DashboardDescriptionMessage.YOU_WRONG
                    }
                }
            }

            // Handle golden time message
            val isGoldenTimeSelected =
                currentDateTime > dashboardQuestion.luckyTimeStartTime &&
                        currentDateTime < dashboardQuestion.luckyTimeEndTime
            // Golden time is strictly between the lucky start and end times. It changes the bottom
            // message only for a Started question, so a Submitted one keeps its earlier message.
            if (isGoldenTimeSelected && questionState == QuestionState.Started) {
                dashboardBottomTimeStamp = DashboardBottomMessage.ITS_GOLDEN_TIME
            }

            // Handle bonus expired message
            if (dashboardQuestion.category == FawazeerCategoryType.BONUS &&
                currentDateTime > dashboardQuestion.endDateTime
            ) {
                // A bonus question past its end is locked and reveals its result. Example: a bonus
                // answered RIGHT after its end first gets Expired with YOU_DID_NOT_ANSWER, then
                // becomes Submitted, then gets YOU_RIGHT here and keeps the EXPIRE bottom message.
                isBonusExpired = true
                if (dashboardQuestion.answerType == FawazeerAnswerType.RIGHT ||
                    dashboardQuestion.answerType == FawazeerAnswerType.LUCKY_RIGHT
                ) {
                    dashboardDescriptionMessage =
                        DashboardDescriptionMessage.YOU_RIGHT
                } else if (dashboardQuestion.answerType == FawazeerAnswerType.WRONG ||
                    dashboardQuestion.answerType == FawazeerAnswerType.LUCKY_WRONG
                ) {
                    dashboardDescriptionMessage =
                        DashboardDescriptionMessage.YOU_WRONG
                }
            }

            // Any answer type other than the four listed maps to NotAnswered.
            val answerType = when (dashboardQuestion.answerType) {
                FawazeerAnswerType.WRONG -> AnswerType.Wrong
                FawazeerAnswerType.RIGHT -> AnswerType.Right
                FawazeerAnswerType.LUCKY_WRONG -> AnswerType.LuckyWrong
                FawazeerAnswerType.LUCKY_RIGHT -> AnswerType.LuckyRight
                else -> AnswerType.NotAnswered
            }
            // A bonus answered before its end hides the result and shows the submitted message
            // with a reveal-at-end time instead.
            if (dashboardQuestion.category == FawazeerCategoryType.BONUS) {
                if (questionState == QuestionState.Submitted && !isBonusExpired) {
                    dashboardDescriptionMessage = DashboardDescriptionMessage.ANSWER_SUBMITTED
                    dashboardBottomTimeStamp =
                        DashboardBottomMessage.RESULT_REVEALS_AT_END_TIME
                }
            }

            // An expired bonus answered wrong ends with the zero-points bottom message, replacing
            // EXPIRE.
            if (isBonusExpired &&
                (dashboardQuestion.answerType == FawazeerAnswerType.WRONG ||
                        dashboardQuestion.answerType == FawazeerAnswerType.LUCKY_WRONG)
            ) {
                dashboardDescriptionMessage = DashboardDescriptionMessage.YOU_WRONG
                dashboardBottomTimeStamp = DashboardBottomMessage.ZERO_POINTS
            }

            // Item fields are filled as they stand: order from id, subtitle from icon, count from
            // points, expanded from isClickable, required from isDisabled, dismissible from the
            // golden-time flag, and locked from bonus expiry.
            questionItemList.add(
                DashboardQuestionItem(
                    order = dashboardQuestion.id,
                    title = dashboardQuestion.title,
                    bottomMessage = dashboardBottomTimeStamp,
                    descriptionMessage = dashboardDescriptionMessage,
                    subtitle = dashboardQuestion.icon,
                    count = dashboardQuestion.points,
                    category = questionCategory,
                    answerType = answerType,
                    state = questionState,
                    expanded = dashboardQuestion.isClickable,
                    required = dashboardQuestion.isDisabled,
                    dismissible = isGoldenTimeSelected,
                    locked = isBonusExpired,
                    timestamp = startDateTime,
                    expiry = endDateTime
                )
            )
        }
        return questionItemList
    }

    /**
     * Only records isGuidelineClicked from forceEmojiSelect. onShowEmojiBottomSheet reads it later
     * when the emoji sheet is hidden.
     */
    private fun showHowToS() {
        setState {
            copy(
                isGuidelineClicked = args.forceEmojiSelect
            )
        }
    }

    /**
     * Resets the overlays at once and then reloads the profile with false. When that load emits,
     * it again sets the emoji sheet hidden and the how-to panel visible.
     */
    private fun hideShowHowToS() {
        setState {
            copy(
                isLoading = false,
                isEmojiSelectVisible = false,
                isHowToSVisible = true,
                isGuidelineClicked = false
            )
        }
        onGetProfile(false)
    }

    private fun initializeScreen() {
        // The emoji picker is forced only on the first load, while no profile is held yet, and
        // only when the route asks for it.
        onGetProfile(state.profile == null && args.forceEmojiSelect)
    }

    /**
     * Fetches the clicked question's details and emits them as a one-shot navigation event.
     * Failures become an errorCode event.
     */
    private fun onQuestionClicked(questionId: String) {
        safeJobCall(
            { setState { state.copy(isLoading = false) } },
            {
                getFawazeerQuestionDetailsUseCase.fetchHistory(questionId)
                    .onStart {
                        setState { state.copy(isLoading = true) }
                    }.onEach { questionData ->
                        setState {
                            state.copy(
                                fawazeerQuestionClickEvent = ConsumableEvent(FawazeerQuestionArgs(questionData)),
                                isLoading = false
                            )
                        }
                    }.catch { expCatch ->
                        setState { state.copy(errorCode = ConsumableEvent(expCatch.toStcError()), isLoading = false) }
                    }.flowOn(dispatcher).launchIn(viewModelScope)
            }
        )
    }

    private fun loadLeaderboardBadge() {
        // pinnedValue makes the badge load at most once. It is set on success and on failure
        // alike, so a failed load is not retried.
        if (state.pinnedValue) return
        // The emitted badge may be null, and it is stored as is.
        safeJob {
            (getFawazeerLeaderboardBadgeUseCase.getEvents() as Flow<FawazeerLeaderboardBadge?>)
                .onEach { badge: FawazeerLeaderboardBadge? ->
                    setState {
                        state.copy(
                            badge = badge,
                            pinnedValue = true,
                        )
                    }
                }
                .catch {
                    setState {
                        state.copy(
                            pinnedValue = true,
                        )
                    }
                }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun closeLeaderboardBadge() {
        // Clears only the badge. pinnedValue stays true, so loadLeaderboardBadge will not fetch it
        // again.
        setState { copy(badge = null) }
    }
}
