/*
 * Shows a physical card subscription summary and puts an IVR verification call in front of
 * submitting it. onCreate rebuilds the summary, subscription and product design from JSON
 * navigation arguments. The confirm click goes to CreateCardIvrViewModel, whose uiState drives the
 * IVR sheet through IvrSheetController, while sheet events flow back to the view model as events.
 * In the shown code the subscription is sent only from the ivrNotRequiredEvent handler, and its
 * outcome returns on the main thread as an EventBus CardSubscribeResult.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.support.AnalyticsTracker
import app.support.Analytics
import app.support.AnotherCallRequested
import app.support.CardSubscribeResult
import app.support.CardSuccessDirections
import app.support.ConfirmClicked
import app.support.InquiryIvrRequested
import app.support.IvrCallAccepted
import app.support.IvrCallRejected
import app.support.IvrSheetDismissed
import app.support.JsonUtils
import app.support.InitMessages
import app.support.NavDirectionsFactory
import app.support.BrasafenCardService
import app.support.StringTable
import app.support.collectViewFlow
import app.support.navigateSafely
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscribeSummary
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus
import sa.com.brasafen.ui.fragment.card.card2fa.CreateCardIvrViewModel
import sa.com.brasafen.ui.view.ivrcalldialog.IvrSheetController
import sa.com.brasafen.ui.view.ivrcalldialog.ivrProvider
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetSettings
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs

class PhysicalBrasaFenCardSubscriptionSummaryFragment :
    Hilt_PhysicalBrasaFenCardSubscriptionSummaryFragment() {
    val createCardIvrViewModel: CreateCardIvrViewModel by viewModels()
    val ivrController: IvrSheetController by ivrProvider()
    /**
     * Both overridden lateinit properties are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var subscribeSummary: BrasafenCardSubscribeSummary
    override lateinit var selectedPlan: String

    private lateinit var subscription: BrasafenCardSubscribe

    private lateinit var productDesign: BrasafenCardProductDesignV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument carries a JSON string, which is parsed into its model class below.
        val args = PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs.fromBundle(requireArguments())
        subscribeSummary = JsonUtils.fromJson(
            args.subscriptionSummary,
            BrasafenCardSubscribeSummary::class.java
        )
        subscription = JsonUtils.fromJson(
            args.subscription,
            BrasafenCardSubscribe::class.java
        )
        productDesign = JsonUtils.fromJson(
            args.productDesign,
            BrasafenCardProductDesignV2::class.java
        )
        selectedPlan = args.selectedPlan.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are started here, once the view exists, so they can call showProgress
        // and navigate.
        observeState()
        observeIvrCall()
    }

    private fun observeIvrCall() {
        collectViewFlow {
            // collectLatest cancels an unfinished block when a newer event set arrives. Each of
            // the three sheet events is passed through consumeIfAvailable before being turned into
            // a view model event.
            ivrController.eventFlow.collectLatest { ivrEvents ->
                ivrEvents.inquiryIvrEvent?.consumeIfAvailable {
                    createCardIvrViewModel.onEvent(InquiryIvrRequested)
                }
                ivrEvents.ivrDismissedEvent?.consumeIfAvailable {
                    createCardIvrViewModel.onEvent(IvrSheetDismissed)
                }
                ivrEvents.requestAnotherCallEvent?.consumeIfAvailable {
                    createCardIvrViewModel.onEvent(AnotherCallRequested)
                }
            }
        }
    }

    private fun observeState() {
        collectViewFlow {
            createCardIvrViewModel.uiState.collectLatest { state ->

                if (state.enabled) {
                    showProgress(true)
                } else {
                    showProgress(false)
                }

                state.failure?.consumeIfAvailable {
                    postErrorTypeAlerterEvent(it.message)
                }

                // The sheet is dismissed before the subscription request starts, so createCard's
                // progress is not shown under an open sheet.
                state.ivrNotRequiredEvent?.consumeIfAvailable {
                    ivrController.dismiss()
                    createCard()
                }

                state.dismissEvent?.consumeIfAvailable {
                    ivrController.dismiss()
                }

                state.ivrRequiredEvent?.consumeIfAvailable {
                    // Sheet timing comes from the current state, and the Int seconds are widened
                    // to Long for IvrSheetSettings.
                    ivrController.show(
                        IvrSheetArgs(
                            ivrSheetSettings = IvrSheetSettings(
                                waitingTimeSec = state.waitTimeInSec.toLong(),
                                maxNumberOfTrails = state.retryLimit,
                                pollIntervalSec = state.pollIntervalInSec.toLong()
                            )
                        )
                    )
                }

                // Closing both dismisses the sheet and leaves this screen for the IVR result
                // destination.
                state.closeEvent?.consumeIfAvailable {
                    ivrController.dismiss()
                    navigateSafely(NavDirectionsFactory.actionToIvrResult())
                }

                // Only ACCEPTED and REJECTED are translated back into view model events; any other
                // status is ignored.
                state.callStatus?.consumeIfAvailable {
                    when (it) {
                        CardIvrCallStatus.ACCEPTED -> {
                            createCardIvrViewModel.onEvent(IvrCallAccepted)
                        }

                        CardIvrCallStatus.REJECTED -> {
                            createCardIvrViewModel.onEvent(IvrCallRejected)
                        }

                        else -> Unit
                    }
                }

                // A repeated call reuses the state's wait and poll seconds, but unlike the first
                // sheet it is given no retry limit.
                state.callRequestedEvent?.consumeIfAvailable {
                    ivrController.postAnotherCallRequested(
                        CallRequestedArgs(
                            state.waitTimeInSec.toLong(),
                            state.pollIntervalInSec.toLong()
                        )
                    )
                }
            }
        }
    }

    /**
     * Called only once the view model signals through ivrNotRequiredEvent, never straight from the confirm
     * button. The current uiState label is attached as the verification call reference. The result
     * comes back through onFinishResponse, which clears the progress shown here.
     */
    fun createCard() {
        showProgress(true)
        BrasafenCardService.getInstance()
            .subscribeCard(subscription.verificationCallReference(createCardIvrViewModel.uiState.value.label))
    }

    /**
     * ThreadMode.MAIN delivers the EventBus result on the main thread, where the progress and
     * navigation calls below run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishResponse(result: CardSubscribeResult) {
        showProgress(false)
        // A null name marks success; a non-null name is treated as the error text and shown in the
        // alert.
        if (result.name == null) {
            // report to Adjust
            AnalyticsTracker.getInstance().onPhysicalCardCreated()
            // The Adjust event uses the token and event name of the product design parsed in
            // onCreate.
            AnalyticsTracker.getInstance().trackAdjustWithPartner(
                productDesign.adjustToken, productDesign.adjustEventName
            )

            // The success screen receives a message looked up through StringTable and
            // InitMessages, plus the product design title.
            navController.navigate(
                CardSuccessDirections.actionToSuccess(
                    InitMessages.getInstance().getString(StringTable.get(49757)),
                    productDesign.title
                )
            )

            Analytics.getInstance().updateSetting(false)
        } else {
            postErrorTypeAlerterEvent(
                result.name
            )
        }
    }

    override val titleKey: String
        get() = StringTable.get(49753)

    /**
     * Derived from productDesign, so it is valid only after onCreate has parsed the arguments.
     */
    override val cardType: String
        get() = productDesign.title

    /**
     * Confirm does not submit directly; the view model decides whether an IVR call is needed
     * first, and createCard runs only after ivrNotRequiredEvent.
     */
    override fun onConfirmButtonClicked() {
        createCardIvrViewModel.onEvent(ConfirmClicked)
    }
}
