/*
 * Drives the IVR call sheet's countdown, its request-another-call button and its status inquiries.
 * InitIvrSheet stores the settings and the communication channel, starts collecting sheet events
 * and starts a countdown. Each tick writes the formatted remaining time into state and may post an
 * inquiry, and finishing re-enables the button and posts a final inquiry. A request-another-call
 * event from the channel counts a trial, merges in the new timing, disables the button and
 * restarts the countdown. The trial count, remaining time and button flags are written to the
 * SavedStateHandle so a recreated instance can resume.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.CallbackCountDownTimer
import app.support.ConsumableEvent
import app.support.StringTable
import app.support.UiTextUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrSheetCommunicationChannel

class IvrViewModel(private val savedStateHandle: SavedStateHandle) : MVIViewModel<IvrUiState, IvrUiEvents>(createState(savedStateHandle)) {

    private var communicationChannel: IvrSheetCommunicationChannel? = null
    private var timer: CallbackCountDownTimer? = null
    private var ivrSheetSettings: IvrSheetSettings? = null
    /**
     * Starts at 1 when nothing is saved, so the first call already counts as a trial against
     * maxNumberOfTrails.
     */
    private var numberOfTrails: Int = savedStateHandle[StringTable.get(78715)] ?: 1
    /**
     * Null means no countdown has run, 0L means the last countdown finished, and any other value
     * is the milliseconds left to resume from.
     */
    private var remainingTime: Long? = savedStateHandle[StringTable.get(78716)]
    private var isCheckPrevented = false
    private var isTimerFinished = false

    private fun initCommunicationJop() {
        safeJobCall(null) {
            viewModelScope.launch {
                // collectLatest drops the handling of an older emission when a newer one arrives;
                // only anotherCallRequestedEvent is acted on here.
                communicationChannel?.sheetEventsFlow?.collectLatest { events ->
                    events.anotherCallRequestedEvent
                        ?.consumeIfAvailable { args ->
                            ivrSheetSettings = ivrSheetSettings.copy(args)
                            numberOfTrails += 1
                            savedStateHandle[StringTable.get(72765)] = numberOfTrails
                            disableRequestButton()
                            ivrSheetSettings?.let { startTimer(it) }
                        }
                }
            }
        }
    }

    private fun disableRequestButton() {
        ivrSheetSettings?.let {
            // Example: with maxNumberOfTrails 3 and numberOfTrails reaching 3, the button is
            // hidden only if hideRequestCallOnLimitExceed is set, and it is disabled either way.
            it.maxNumberOfTrails?.let { maxNumberOfTrails ->
                if ((numberOfTrails >= maxNumberOfTrails) &&
                    it.hideRequestCallOnLimitExceed
                ) {
                    setState {
                        copy(
                            isRequestAnotherCallVisible = false
                        )
                    }
                    savedStateHandle[StringTable.get(78717)] = false
                }
            }
            setState { copy(isRequestAnotherCallEnabled = false) }
            savedStateHandle[StringTable.get(78718)] = false
        }
    }

    private fun enableRequestButton() {
        ivrSheetSettings?.let {
            it.maxNumberOfTrails?.let { maxNumberOfTrails ->
                if (numberOfTrails >= maxNumberOfTrails) return
            }
            setState {
                copy(
                    isRequestAnotherCallEnabled = true,
                    isRequestAnotherCallVisible = true
                )
            }
            savedStateHandle[StringTable.get(78721)] = true
            savedStateHandle[StringTable.get(78722)] = true
        }
    }

    private fun onDismissClicked() {
        communicationChannel?.postIvrDismissedEvent()
        setState { state.copy(dismissEvent = ConsumableEvent(Unit)) }
    }

    private fun onInitIvrSheet(
        communicationChannel: IvrSheetCommunicationChannel,
        args: IvrSheetArgs
    ) {
        setState { state.copy(ivrUiConfig = args.ivrUiConfig) }
        ivrSheetSettings = args.ivrSheetSettings
        this.communicationChannel = communicationChannel
        communicationChannel.onNewSheet()
        initCommunicationJop()
        // A saved remainingTime of 0L means the countdown had already finished, so no new one
        // starts and the button flags restored by createState are kept.
        if (remainingTime == null || remainingTime != 0L) {
            startTimer(args.ivrSheetSettings)
        }
    }

    private fun onRequestAnotherCallClicked() {
        communicationChannel?.postRequestAnotherCallEvent()
    }

    private fun onCheckIvrStatus() {
        communicationChannel?.postIvrInquiryEvent()
    }

    private fun startTimer(ivrSheetSettings: IvrSheetSettings) {
        // Keeps a single countdown at a time; the finish callback and onCleared set timer back to
        // null.
        if (timer == null) {
            // Example: with no saved time and waitingTimeSec 60, this counts down 60000 ms, while
            // a saved 25000 resumes from 25000 ms.
            val countDownTime = when {
                (remainingTime == null || (remainingTime == 0L)) -> {
                    TimeUnit.SECONDS.toMillis(ivrSheetSettings.waitingTimeSec.toLong())
                }
                else -> {
                    requireNotNull(remainingTime)
                }
            }
            isTimerFinished = false
            // Finishing sets remainingTime to 0L, enables the button if the trial limit allows it,
            // posts an inquiry even when ticks are prevented, and marks isTimerFinished for
            // CheckIvrStatus.
            timer = CallbackCountDownTimer(countDownTime, onFinishCallback = {
                timer = null
                savedStateHandle[StringTable.get(78731)] = 0L.also { remainingTime = it }
                enableRequestButton()
                onCheckIvrStatus()
                isTimerFinished = true
            }) { millisUntilFinished ->
                remainingTime = millisUntilFinished
                UiTextUtils.formatMinutesSeconds(
                    millisUntilFinished
                ).also { remTime ->
                    setState { state.copy(remainingTime = remTime) }
                    savedStateHandle[StringTable.get(78733)] = remTime
                    savedStateHandle[StringTable.get(78734)] = millisUntilFinished
                }

                // PreventTick suppresses only these periodic inquiries, not the one posted on
                // finish.
                if (shouldCallInquiry(millisUntilFinished) && isCheckPrevented.not()) {
                    onCheckIvrStatus()
                }
            }.apply { start() }
        }
    }

    // Inquire on every poll interval, except at the very start and end of the countdown
    private fun shouldCallInquiry(millisUntilFinished: Long): Boolean {
        return ivrSheetSettings?.let { settings ->
            val currentSec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            // Example: with waitingTimeSec 60 and pollIntervalSec 10, ticks whose whole seconds
            // left are 50, 40, 30, 20 or 10 inquire, but 60 and 0 do not.
            currentSec != 0L && currentSec != settings.waitingTimeSec.toLong() && (currentSec % settings.pollIntervalSec.toLong() == 0L)
        } ?: false
    }

    override fun onCleared() {
        super.onCleared()
        // With the channel nulled, any later post goes nowhere because every post uses a safe
        // call.
        communicationChannel = null
        timer?.cancel()
        timer = null
    }

    override fun onEvent(events: IvrUiEvents) {
        when (events) {
            is IvrUiEvents.InitIvrSheet -> onInitIvrSheet(
                communicationChannel = events.communicationChannel,
                args = events.ivrSheetArgs
            )
            IvrUiEvents.OnDismissClicked -> onDismissClicked()
            IvrUiEvents.OnRequestAnotherCallClicked -> onRequestAnotherCallClicked()
            // Manual status checks are ignored while a countdown runs, because ticks already poll
            // during that time.
            IvrUiEvents.CheckIvrStatus -> if (isTimerFinished) onCheckIvrStatus()
            is IvrUiEvents.PreventTick -> isCheckPrevented = events.isPrevented
        }
    }
}
