package sa.com.brasafen.ui.fragment.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AccountListDirections
import app.support.AnalyticsTracker
import app.support.AppRepository
import app.support.BetaFlowEvent
import app.support.CampaignConfigFetcher
import app.support.CampaignStatusEvent
import app.support.CardCampaignUpdateEvent
import app.support.CustomerBody
import app.support.CustomerService
import app.support.CustomerStore
import app.support.EmptyState
import app.support.EnabledServiceActions
import app.support.GiftBoxDetailResult
import app.support.GsonHelper
import app.support.HideTransactionEvent
import app.support.HomeCallbacks
import app.support.HomeNavDirections
import app.support.InactivityMonitor
import app.support.IncomingQattahEvent
import app.support.InitState
import app.support.LocaleManager
import app.support.NafathActivity
import app.support.NavDirectionsProvider
import app.support.NavigationUtils
import app.support.PreferenceHelper
import app.support.PrivacyPrefs
import app.support.QrGameEligibilityException
import app.support.RayahStartValidationEvent
import app.support.ReservedMarker
import app.support.ServiceLineLoader
import app.support.StringTable
import app.support.TicketNavigation
import app.support.TopUpCardResult
import app.support.WalletCloseValidationException
import app.support.WebUrlBuilder
import app.support.hostActivity
import app.support.toJson
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.swagger.client.model.CallVerificationConfirmationStatus
import io.swagger.client.model.ScreenTypeCallVerification
import io.swagger.client.model.StcError
import io.swagger.client.models.CardCampaignStatusResponse
import io.swagger.client.models.nafath.callback.NafathCallbackResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.databinding.FragmentHomeBinding
import sa.com.brasafen.ui.fragment.moven.MovenHomeFragment
import sa.com.brasafen.ui.nafath.utils.DirectionType
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM

class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener, HomeCallbacks {
    private var isAccountClosureFlow: Boolean = false
    private var scannedQrText: String? = null
    private var cardCampaignStatusResponse: CardCampaignStatusResponse? = null

    private val BANK_ONBOARDING_ADS_POPUP: String = ""
    private var pendingTabOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleFragmentResultListeners()
        parentFragmentManager.setFragmentResultListener(StringTable.decode(46480), this) { _, _ ->
            onRefresh()
        }
        parentFragmentManager.setFragmentResultListener(StringTable.decode(46481), this) { _, _ ->
            // Reset any active Moven category
            childFragmentManager.fragments.firstOrNull { it is MovenHomeFragment }
                ?.let { if (it is MovenHomeFragment) it else null }
                ?.resetMovenCategory()

            // Refresh transactions
            refreshTransactions(pendingTabOpened)
        }
        parentFragmentManager.setFragmentResultListener(StringTable.decode(46482), this) { _, bundle ->
            val status =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(StringTable.decode(46316), CallVerificationConfirmationStatus::class.java)
                } else {
                    bundle.getParcelable<CallVerificationConfirmationStatus>(StringTable.decode(46316))
                }

            // A null status counts as not confirmed and leads to call verification.
            if (status?.isConfirmed == true) {
                navController.navigate(
                    HomeNavDirections.transactionDetailDirections(
                        GsonHelper.toJson(
                            vm =
                                TransactionVM(
                                    txnId = status.transactionId,
                                    localizedTxnType = Action.CONTACT_TRANSFER,
                                ),
                        ),
                        -1,
                        false,
                    ),
                )
            } else {
                navController.navigate(
                    HomeNavDirections.callVerificationDirections(
                        ScreenTypeCallVerification.Home,
                    ),
                )
            }
        }

        CustomerStore.instance.setPreOrderCard(openPreOrderView = false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binds the view produced by the superclass instead of inflating the layout here.
        binding = FragmentHomeBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountListEvent(event: AccountListDirections) {
        if (event.error == null) {
            loadCustomerDetails()

            // The delayed refresh can fire after the fragment has stopped, so it is skipped unless
            // the lifecycle is still at least STARTED. If mainWeakHandler is null, no refresh is
            // scheduled.
            mainWeakHandler?.postDelayed({
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    refreshTransactions(pendingTabOpened)
                }
            }, 250L)
        } else {
            postErrorTypeAlerterEvent(event = event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerBody) {
        // Stops the pull-to-refresh spinner whether the customer call succeeded or failed.
        binding.swipeRefreshLayout.isRefreshing = false

        if (event.error == null) {
            CustomerStore.instance.setStatusText(
                LocaleManager.instance.getSavedLanguageId(requireContext()),
            )

            loadCustomerDetails()

            // Same 250 ms deferred refresh as the account-list handler, guarded the same way
            // against running after stop.
            mainWeakHandler?.postDelayed({
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    refreshTransactions(pendingTabOpened)
                }
            }, 250L)
        } else {
            postErrorTypeAlerterEvent(event = event.error)
        }
    }
    override fun onDestroyView() {
        // Removes observers that used this fragment as owner, so they do not outlive the view.
        CustomerStore.instance.unreadCountLive.removeObservers(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFawazeerEvent(event: ReservedMarker) {
        // Eligible only when the allowed services contain this action and the action is also
        // listed in EnabledServiceActions.names. If either check fails, no event is sent to the
        // view model.
        val isMawedEligible =
            CustomerStore.instance
                .getAllowedServices()
                ?.find { it.action == StringTable.decode(46488) }
                ?.let { service ->
                    service.takeIf { it.action in EnabledServiceActions.names }
                }

        if (isMawedEligible != null) {
            homeViewModel.onEvent(EmptyState)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetCampaignStatusResponseEvent(event: CampaignStatusEvent) {
        showProgress(false)
        event.status?.let { status ->
            when (status.campaignDetails.campaignStatusId) {
                2 -> {
                    navController.navigate(NavDirectionsProvider.openLogoutDirections())
                }
                else -> {
                    navController.navigate(NavDirectionsProvider.openCodeDirections(status.toJson()))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBoxDetailEvent(event: GiftBoxDetailResult) {
        showProgress(false)

        if (event.error != null) {
            postErrorTypeAlerterEvent(event = event.error)
        } else {
            handleGiftBoxDetailResponse(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideTransactionResponseEvent(event: HideTransactionEvent) {
        showProgress(false)
        if (event.response != null) {
            refreshTransactions(pendingTabOpened)
        } else {
            postErrorTypeAlerterEvent(event = event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncomingQattahResponseEvent(event: IncomingQattahEvent) {
        showProgress(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitAppEvent(event: InitState) {
        if (event.initInfo != null) {
            loadCustomerDetails()
        }
    }

    override fun onNafathError(
        errorResponse: StcError,
        directionType: DirectionType,
        nafathCallbackResponse: NafathCallbackResponse?,
        onErrorResolved: Function1<String?, Unit>?,
    ) {
        // When keySigning is present, the error is resolved in place. Otherwise Nafath is
        // restarted, always with DirectionType.Request, whatever directionType was passed in.
        if (errorResponse.forbidden?.keySigning != null) {
            AppRepository.instance.handleErrorWithResolver(errorResponse, {
                resolveNafathError(onErrorResolved, this, it)
            }, null, true)
        } else {
            AppRepository.instance.handleErrorWithResolver(errorResponse, {
                NafathActivity.startNafath(this.requireContext(), nafathBundle = getNafathBundle(), listener = this, directionType = DirectionType.Request)
            }, null, true)
        }
    }

    override fun onNafathResume() {
        // Inactivity is checked before the session restarts on return from Nafath.
        InactivityMonitor.currentInstance?.checkInactivity()
        CustomerService.instance.startSession(showProgress = false)
    }

    override fun onNafathVerificationSuccess(nafathCallbackResponse: NafathCallbackResponse?) {
        AnalyticsTracker.instance.onIamSuccess()
        CustomerService.instance.updateSetting(showProgress = false)
    }

    override fun onNavigationBackFromNafath() {
        // Backing out of Nafath clears the busy flag that the flow had set.
        CustomerStore.instance.setBusy(isBusy = false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptOutBankValidateOptOutCloseWalletEvent(event: WalletCloseValidationException) {
        showProgress(false)
        // An error takes priority. A redirect key that matches none of the three URLs does
        // nothing.
        event.error?.let { postErrorTypeAlerterEvent(it) } ?: run {
            // Handle based on close account redirect key
            val cameFrom = event.response?.closeAccountRedirectKey

            when (cameFrom) {
                WebUrlBuilder.instance.homeUrl -> showPendingItemsDialog()
                WebUrlBuilder.instance.privacyUrl -> showTransferBalanceOptionsDialog()
                WebUrlBuilder.instance.termsUrl -> showUpgradeAccountDialog()
                else -> { }
            }
        }
    }

    fun onQrGameClicked() {
        checkAccountVerification {
            showProgress(true)
            ServiceLineLoader.instance.loadAccounts()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQrGameEligibilityResponseEvent(event: QrGameEligibilityException) {
        if (event.error != null) {
            showProgress(false)
            postErrorTypeAlerterEvent(event = event.error)
            // Clears the scanned text on failure so a later eligibility response cannot reuse it.
            scannedQrText = null
        } else if (event.eligibility?.eligible == true) {
            // Captures the text now, so the observer works with this scan even if scannedQrText
            // changes later.
            val qrText = scannedQrText

            val sessionKey = StringTable.decode(46500)
            // The key is prepared before it is queried. The observer is tied to the view lifecycle
            // and is dropped when the view is destroyed.
            hostActivity.prepareLiveData(sessionKey)
            hostActivity.queryLiveData(sessionKey).observe(viewLifecycleOwner) {
                handleQrGameEligibilityResult(qrText, it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRayahStartValidationResponseEvent(event: RayahStartValidationEvent) {
        showProgress(false)
        // On failure, the busy flag is cleared before the alert so the customer store is not left
        // busy.
        if (event.payload != null) {
            navController.navigate(TicketNavigation.openTicketById(event.payload.toJson()))
        } else {
            CustomerStore.instance.setBusy(isBusy = false)

            postErrorTypeAlerterEvent(event = event.error)
        }
    }

    override fun onRefresh() {
        hostActivity.refreshData(isForceRefresh = true).observe(viewLifecycleOwner) { accounts ->
            handleRefreshAccounts(accounts)
        }
        // Config is fetched only when init config enables the card-campaign check and the last
        // campaign response reported it available. A null response means no fetch.
        if (CustomerStore.instance.initConfig != null) {
            if (CustomerStore.instance.initConfig.isEnableCheckCardCampaign == true) {
                if (cardCampaignStatusResponse?.campaignAvaliable == true) {
                    CampaignConfigFetcher.instance.fetchConfig()
                }
            }
        }

        CustomerStore.instance.setOnboardingFlag(isOnboarding = true)
    }

    override fun onResume() {
        super.onResume()

        if (CustomerStore.instance.hasCustomer()) {
            loadCustomerDetails()
            refreshTransactions(pendingTabOpened)
        }

        // Downgraded accounts skip incoming Qattah, and their screen content is hidden, as is the
        // content during account closure.
        if (!isDownGradedFlow()) {
            fetchIncomingQattah()
        }

        if (isDownGradedFlow() || isAccountClosureFlow) {
            hideScreenContent()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowBetaFlow(flagHolder: BetaFlowEvent) {
        if (flagHolder.enabled) {
            val bankOnboardingShown =
                PreferenceHelper.loadPreference(
                    requireContext(),
                    BANK_ONBOARDING_ADS_POPUP,
                    defaultValue = false,
                )

            // The flag is saved after the attempt even when navigation is skipped or throws, so
            // this popup is tried at most once per saved flag.
            if (!bankOnboardingShown) {
                try {
                    // Navigates only with a live view at least STARTED. Any navigation exception
                    // is recorded instead of crashing the screen.
                    if (view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        NavigationUtils.navigateSafely(this, HomeNavDirections.counterDirections(0))
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                PreferenceHelper.savePreference(requireContext(), BANK_ONBOARDING_ADS_POPUP, value = true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribers are registered only between onStart and onStop, so every @Subscribe handler
        // below runs on the main thread and only while the fragment is started.
        EventBus.getDefault().register(this)

        if (CustomerStore.instance.privacyModeLive.value == true) {
            setupPrivacyMode()
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)

        if (PrivacyPrefs.instance.isAnyEnabled()) {
            // Saves whether the private layout was visible before the sensors and touch listener
            // are removed.
            PrivacyPrefs.instance.setVisible(binding.layoutPrivate.visibility == View.VISIBLE)

            // Unregister listeners when going out of home screen
            unRegisterProximitySensor()
            unRegisterAccelerometerSensor()

            // Clears the balance touch listener together with the sensor listeners when leaving
            // home.
            binding.layoutBalance.setOnTouchListener(null)
        }

        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardInquiryResponseEvent(result: TopUpCardResult?) {
        // A null result only hides progress.
        if (result == null) {
            showProgress(false)
        } else if (result.transaction != null) {
            showProgress(false)

            val transaction = result.transaction

            // A non-empty availableAccounts list opens pair details. A null or empty list goes to
            // the string target instead.
            if (!CollectionUtils.isEmpty(transaction.availableAccounts)) {
                val payloadJson = transaction.toJson()
                navController.navigate(NavDirectionsProvider.openPairDetails(payloadJson, StringTable.decode(46506)))
            } else {
                navController.navigate(NavDirectionsProvider.openStringTarget(transaction.toJson()))
            }
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(event = result.error)
        }
    }

    /**
     * Sticky, so an update posted while this fragment was stopped is still delivered when onStart
     * registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateCardCampainStatusEvent(event: CardCampaignUpdateEvent) {
        if (event.error == null) {
            if (CustomerStore.instance.initConfig != null) {
                if (CustomerStore.instance.initConfig.isEnableCheckCardCampaign == true) {
                    if (cardCampaignStatusResponse?.campaignAvaliable == true) {
                        CampaignConfigFetcher.instance.fetchConfig()
                    }
                }
            }
        }
        // The sticky event is removed even on error, so it is handled once and not redelivered on
        // the next onStart.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
