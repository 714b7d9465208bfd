/*
 * Handles re-entry of the PIN during card activation and the phone verification call that follows
 * it. The entered PIN must match the PIN passed in the navigation arguments. The card id and PIN
 * then go to ActivateCardIvrViewModel, whose uiState shows, dismisses or re-requests the call
 * sheet through ivrController, and events from the sheet go back to the view model. When a state
 * carries a hint, the fragment calls finishActivation, and the result comes back as a
 * BooleanStateException on EventBus. onCreate must parse the card from the arguments before any
 * PIN entry, because both the PIN check and activateCard read it.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.support.NavDirectionsFactory
import app.support.CardIvrAcceptedEvent
import app.support.CardIvrRejectedEvent
import app.support.IndexedLabel
import app.support.InquiryIvrEvent
import app.support.IvrDismissedEvent
import app.support.JsonUtils
import app.support.InitMessages
import app.support.NavigationUtils
import app.support.ActivateCardReEnterPinDirections
import app.support.RequestAnotherCallEvent
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import app.support.BooleanStateException
import app.support.AnalyticsTracker
import app.support.collectViewFlow

import io.swagger.client.model.BrasafenCardActivateFinish
import io.swagger.client.model.BrasafenCardActivateInitiate

import kotlinx.coroutines.flow.collectLatest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus
import sa.com.brasafen.ui.fragment.card.card2fa.ActivateCardIvrViewModel
import sa.com.brasafen.ui.view.ivrcalldialog.ivrProvider
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetSettings
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs

class ActivateCardReEnterPinFragment : BrasaFenCardReEnterPinFragment() {

    private val args: ActivateCardReEnterPinFragmentArgs by navArgs()

    /**
     * Parsed from the JSON navigation argument in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var brasafenCardActivateInitiate: BrasafenCardActivateInitiate

    private val ivrController by ivrProvider()
    private val activateCardViewModel by viewModels<ActivateCardIvrViewModel>()

    override fun getPinText(): String {
        return InitMessages.getInstance()
            .getString(StringTable.get(39658))
    }

    override fun getTitleText(): String {
        return InitMessages.getInstance()
            .getString(StringTable.get(39660))
    }

    /**
     * Runs only while registered between onStart and onStop, on the main thread, so it can touch
     * the UI directly; it also hides the progress shown by activateCard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardActivateFinishResponseEvent(event: BooleanStateException) {
        showProgress(false)
        // On success, navigates with a pair made of a message string and null; on failure, clears
        // the PIN so the user can type it again.
        if (event.isEnabled()) {
            AnalyticsTracker.getInstance().onCardActivated()
            val navController = navController
            val pair = ActivateCardReEnterPinDirections.newPair(
                InitMessages.getInstance().getString(StringTable.get(39663)), null
            )
            navController.navigate(pair)
        } else {
            clearPinCode()
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onCardPinEntered(pin: String) {
        // TextUtils.equals also treats two nulls as equal; a mismatch shows an error and returns
        // before the view model sees anything, so no call flow starts.
        if (!TextUtils.equals(pin, args.pin)) {
            postErrorTypeAlerterEvent(getString(StringRes.pinNotMatchingMessage))
            clearPinCode()
            return
        }
        // Activation is not done here: the view model receives the card id and PIN, and
        // activateCard runs later from observeState.
        activateCardViewModel.onEvent(IndexedLabel(brasafenCardActivateInitiate.card.id, pin))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brasafenCardActivateInitiate = JsonUtils.fromJson(
            args.brasaFenCardActivateValidate,
            BrasafenCardActivateInitiate::class.java
        )
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if this object is already registered, so registration pairs with the
        // unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors start again each time the view is created.
        observeState()
        observeIvrCall()
    }

    private fun activateCard(pin: String) {
        // The verification call reference is read from uiState.value at call time, so it is the
        // label of the latest state.
        showProgress(true)
        BrasafenCardService.getInstance().finishActivation(
            BrasafenCardActivateFinish()
                .password(pin)
                .last4Digit(brasafenCardActivateInitiate.last4Digit)
                .accountIndex(brasafenCardActivateInitiate.card.id)
                .verificationCallReference(activateCardViewModel.uiState.value.label)
        )
    }

    private fun observeIvrCall() = collectViewFlow {
        // Each sheet event maps one to one onto a view model event; collectLatest cancels an
        // unfinished block when a newer emission arrives.
        ivrController.eventFlow.collectLatest {
            it.inquiryIvrEvent?.consumeIfAvailable {
                activateCardViewModel.onEvent(InquiryIvrEvent)
            }
            it.ivrDismissedEvent?.consumeIfAvailable {
                activateCardViewModel.onEvent(IvrDismissedEvent)
            }
            it.requestAnotherCallEvent?.consumeIfAvailable {
                activateCardViewModel.onEvent(RequestAnotherCallEvent)
            }
        }
    }

    private fun observeState() = collectViewFlow {
        activateCardViewModel.uiState.collectLatest { state ->
            if (state.isEnabled) showProgress(true) else showProgress(false)
            state.leading?.consumeIfAvailable {
                postErrorTypeAlerterEvent(it.message)
            }
            // Activation runs only when hint is non-null; hint is passed as the PIN, and the sheet
            // is dismissed first.
            state.suffix?.consumeIfAvailable {
                state.hint?.let {
                    ivrController.dismiss()
                    activateCard(it)
                }
            }
            state.start?.consumeIfAvailable {
                ivrController.dismiss()
            }
            // Sheet settings are built from width and height, converted to Long, plus maxCount.
            state.prefix?.consumeIfAvailable {
                ivrController.show(
                    IvrSheetArgs(
                        ivrSheetSettings = IvrSheetSettings(
                            state.width.toLong(),
                            state.height.toLong(),
                            state.maxCount
                        )
                    )
                )
            }

            // The sheet is dismissed before navigating to the call result screen, using
            // navigateSafely.
            state.end?.consumeIfAvailable {
                ivrController.dismiss()
                val direction =
                    NavDirectionsFactory.actionToIvrResult()
                NavigationUtils.navigateSafely(this@ActivateCardReEnterPinFragment, direction)
            }

            // Only ACCEPTED and REJECTED are forwarded to the view model; any other status is
            // ignored.
            state.trailing?.consumeIfAvailable {
                when (it) {
                    CardIvrCallStatus.ACCEPTED -> activateCardViewModel.onEvent(
                        CardIvrAcceptedEvent
                    )
                    CardIvrCallStatus.REJECTED -> activateCardViewModel.onEvent(
                        CardIvrRejectedEvent
                    )
                    else -> {}
                }
            }

            // Asks the sheet for another call, using the same width and height converted to Long
            // as when it was shown.
            state.extra?.consumeIfAvailable {
                ivrController.postAnotherCallRequested(
                    CallRequestedArgs(state.width.toLong(), state.height.toLong())
                )
            }
        }
    }
}
