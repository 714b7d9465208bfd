/*
 * Shows the card-activation terms screen and drives one of two confirmation paths once the terms
 * switch is on: a PIN-rule check through CardValidationViewModel, or a voice-call verification
 * through ActivateCardIvrViewModel and the IVR bottom sheet. Sheet events go into the IVR view
 * model, and its state emissions come back as one-shot events that show or dismiss the sheet,
 * report errors, navigate, or send the final activation request. The finish result and terms
 * approval arrive over EventBus, which is only subscribed between onStart and onStop. onCreateView
 * must run before anything reads activateSummary or binding.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.AnalyticsTracker
import app.support.BooleanStateException
import app.support.CardIvrAcceptedEvent
import app.support.CardIvrRejectedEvent
import app.support.CardRuleFactory
import app.support.CardRuleState
import app.support.ClickListenerWrapper
import app.support.EmptyState
import app.support.IndexedLabel
import app.support.RequestAnotherCallEvent
import app.support.IvrDismissedEvent
import app.support.InquiryIvrEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.NamedValue
import app.support.NavDirectionsFactory
import app.support.NavigationHelper
import app.support.BrasafenCardService
import app.support.StringTable
import app.support.StringRes
import app.support.TermsApprovedEvent
import app.support.collectViewFlow
import app.support.loadImage
import app.support.newFragmentHelper
import io.swagger.client.model.BrasafenCardActivateFinish
import io.swagger.client.model.BrasafenCardActivateInitiateV2
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus
import sa.com.brasafen.databinding.FragmentActivateCardTermsConditionsBinding
import sa.com.brasafen.ui.fragment.card.card2fa.ActivateCardIvrViewModel
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel
import sa.com.brasafen.ui.fragment.card.viewmodels.CardValidationViewModel
import sa.com.brasafen.ui.view.ivrcalldialog.IvrSheetController
import sa.com.brasafen.ui.view.ivrcalldialog.ivrProvider
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetSettings
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs

class ActivateCardTermsAndConditionsFragment : StcBaseFragment(){

    private var binding by newFragmentHelper<FragmentActivateCardTermsConditionsBinding>()
    private val viewModel: CardValidationViewModel by viewModels()
    private val ivrController: IvrSheetController by ivrProvider()
    private val activateCardViewModel: ActivateCardIvrViewModel by viewModels()
    /**
     * Parsed from the navigation arguments in onCreateView; activateCard and the click listeners
     * read it, so touching it earlier throws an uninitialized-property exception.
     */
    private  lateinit var activateSummary: BrasafenCardActivateInitiateV2

    //NAVIGATION
    private val args: ActivateCardTermsAndConditionsFragmentArgs by navArgs()

    /**
     * Sends the finish request built from the summary's last four digits, the card id as account
     * index, and the IVR state's current label as call reference; no result returns here, and
     * progress is only cleared by a later state emission or onCardActivateFinishResponseEvent.
     */
    private fun activateCard(){
        showProgress(true)
        BrasafenCardService.getInstance().finishActivation(
            BrasafenCardActivateFinish()
                .last4Digit(activateSummary.last4Digit)
                .accountIndex(activateSummary.card.id)
                .verificationCallReference(activateCardViewModel.uiState.value.label)
        )
    }

    /**
     * Each sheet event is consumed at most once through consumeIfAvailable and re-sent to the IVR
     * view model, which turns it into new uiState emissions handled in observeState.
     */
    private fun observeIvrCall() = collectViewFlow {
        ivrController.eventFlow.collectLatest { ivrEvents ->
            ivrEvents.inquiryIvrEvent?.consumeIfAvailable {
                activateCardViewModel.onEvent(InquiryIvrEvent)
            }
            ivrEvents.ivrDismissedEvent?.consumeIfAvailable {
                activateCardViewModel.onEvent(IvrDismissedEvent)
            }
            ivrEvents.requestAnotherCallEvent?.consumeIfAvailable {
                activateCardViewModel.onEvent(RequestAnotherCallEvent)
            }
        }
    }

    /**
     * A single emission may carry several pending events; they are handled in the written order,
     * so an error is posted before any dismissal, navigation or sheet display from the same state.
     */
    private fun observeState() = collectViewFlow {
        activateCardViewModel.uiState.collectLatest { formState ->

            when (formState.isEnabled) {
                true -> {
                    showProgress(true)
                }

                else -> showProgress(false)

            }

            formState.leading?.consumeIfAvailable { event ->
                postErrorTypeAlerterEvent(event.message)
            }

            // The sheet is dismissed first, and the request then reads the label from uiState as
            // it stands at that moment.
            formState.suffix?.consumeIfAvailable {
                ivrController.dismiss()
                activateCard()
            }

            formState.start?.consumeIfAvailable {
                ivrController.dismiss()
            }

            formState.end?.consumeIfAvailable {
                ivrController.dismiss()
                NavigationHelper.navigate(this@ActivateCardTermsAndConditionsFragment, NavDirectionsFactory.actionToIvrResult())

            }

            formState.prefix?.consumeIfAvailable {
                // The state's width, height and maxCount become the sheet's waiting time, poll
                // interval and trial count, as on the re-enter-PIN screen. The same width and height feed CallRequestedArgs
                // below.
                ivrController.show(
                    IvrSheetArgs(
                        ivrSheetSettings = IvrSheetSettings(
                            formState.width.toLong(),
                            formState.height.toLong(),
                            formState.maxCount
                        )
                    )
                )
            }

            // The call status is sent back as an event; any status other than ACCEPTED or REJECTED
            // is ignored.
            formState.trailing?.consumeIfAvailable { status ->
                when (status) {
                    CardIvrCallStatus.ACCEPTED -> {
                        activateCardViewModel.onEvent(CardIvrAcceptedEvent)
                    }
                    CardIvrCallStatus.REJECTED -> {
                        activateCardViewModel.onEvent(CardIvrRejectedEvent)
                    }
                    else -> {}
                }
            }

            // Reuses the same width and height as the sheet settings, but not maxCount.
            formState.extra?.consumeIfAvailable {
                ivrController.postAnotherCallRequested(
                    CallRequestedArgs(
                        formState.width.toLong(),
                        formState.height.toLong()
                    )
                )
            }
        }
    }

    /**
     * Uses collect rather than collectLatest, so every rule state is handled in full.
     */
    private fun observeUi() = collectViewFlow {
        viewModel.uiState.collect(::handleCardRuleState)
    }


    /**
     * Progress follows enabled; a pending primary event is shown as an error, and a pending
     * secondary rule list leads to the PIN screen.
     */
    internal fun handleCardRuleState(cardRuleState: CardRuleState) {
        showProgress(cardRuleState.enabled)
        with(cardRuleState) {
            primary?.consumeIfAvailable {
                postErrorTypeAlerterEvent(it.message)
            }
            secondary?.consumeIfAvailable { navigateToPinScreen(it) }
        }
    }

    /**
     * Passes the raw summary JSON string and accountId from args, not the parsed activateSummary;
     * nullable list entries are kept in the array as they are.
     */
    private fun navigateToPinScreen(listOfPinRules: List<CardValidationRuleModel?>) {
        NavigationHelper.navigate(
            this@ActivateCardTermsAndConditionsFragment,
            CardRuleFactory.newRuleWithModels(
                args.accountId,
                args.brasaFenCardActivateSummary,
                listOfPinRules.toTypedArray()
            )
        )
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_activate_card_terms_conditions

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Observers start only after super, when binding and activateSummary are already set by
        // onCreateView.
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(InitMessages.getInstance().getString(StringTable.get(52468)))

        // Collection is tied to the view lifecycle through collectViewFlow, so all three observers
        // run together for the same view.
        observeState()
        observeIvrCall()
        observeUi()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentActivateCardTermsConditionsBinding.bind(view)

        // Reads the same argument as args, but straight from the bundle, parsing the JSON into the
        // summary type.
        activateSummary = JsonUtils.fromJson(
            ActivateCardTermsAndConditionsFragmentArgs.fromBundle(requireArguments()).brasaFenCardActivateSummary,
            BrasafenCardActivateInitiateV2::class.java
        )

        binding.artworkImage.loadImage(
            InitMessages.getInstance().getString(StringTable.get(52462))
        )
        binding.cardsImage.loadImage(activateSummary.card.appearance)

        // Checks run in order: unchecked switch gives an error and stops; isRequireCardPin true
        // sends EmptyState to the rule view model; null or false starts the IVR path with the card
        // id.
        binding.confirmButton.setOnClickListener {

            if(!binding.termsAndConditionsSwitch.isChecked){
                postErrorTypeAlerterEvent(getString(StringRes.please_accept_the_terms_and_conditions_before_confirmation))
                return@setOnClickListener
            }

            // The flag is nullable, so it is null-checked before being used as a plain Boolean.
            if (activateSummary.card.isRequireCardPin != null) {
                if (activateSummary.card.isRequireCardPin) {
                    viewModel.onEvent(EmptyState.INSTANCE)
                    return@setOnClickListener
                }
            }

            // For example, a card whose isRequireCardPin is null reaches this line and starts
            // voice verification rather than the PIN rules.
            activateCardViewModel.onEvent(IndexedLabel(activateSummary.card.id))
        }

        // The terms URL is posted as a NamedValue over EventBus; this fragment has no subscriber
        // for it.
        binding.termsAndConditionsText.setOnClickListener(ClickListenerWrapper {
            EventBus.getDefault().post(NamedValue(activateSummary.card.detail.segmentTermsUrl))
        })

        return view
    }

    /**
     * Delivered on the main thread; a true isEnabled logs the activation and navigates on, and
     * false or null shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardActivateFinishResponseEvent(event: BooleanStateException) {
        showProgress(false)
        when (event.isEnabled) {
            true -> {
                AnalyticsTracker.onRegistrationPhone().onCardActivated()
                navController.navigate(
                    CardRuleFactory.newStringPair(
                        InitMessages.getInstance().getString(StringTable.get(52457)),
                        null
                    )
                )
            }
            else -> postErrorTypeAlerterEvent(event.message)
        }
    }

    /**
     * Turns the switch on, so the next confirm tap passes the first check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTermsApproved(approvedEvent: TermsApprovedEvent) {
        binding.termsAndConditionsSwitch.isChecked = true
    }

    override fun onStart() {
        super.onStart()
        // Registration here and removal in onStop mean events posted while the fragment is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super so handlers cannot run against a stopping fragment.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
