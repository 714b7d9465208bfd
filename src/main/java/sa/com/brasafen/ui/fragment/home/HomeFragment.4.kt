package sa.com.brasafen.ui.fragment.home

import android.graphics.Color
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.aHf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.Banner
import io.swagger.client.model.ConfigDto
import io.swagger.client.model.Customer
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.CustomerVerification
import io.swagger.client.model.CustomerVerificationPopup
import io.swagger.client.model.InformationBox
import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.TransactionInfo
import io.swagger.client.models.ThemeOption
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.ui.view.BottomSheetDialog
import app.support.AppHolderInstance
import app.support.CampaignCallbackHandler
import app.support.CardRepository
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.CustomerStore
import app.support.CustomerVerificationHelper
import app.support.DrawableRes
import app.support.EmptyState
import app.support.FeatureFlag
import app.support.FontRes
import app.support.FragmentNavHelper
import app.support.FunctionObserverAdapter
import app.support.HomeActionCallback
import app.support.HomeCallbacks
import app.support.JsonUtils
import app.support.KycCompletedEvent
import app.support.LocaleManager
import app.support.NavDirectionsFactory12
import app.support.NavDirectionsProvider
import app.support.NavigationUtils
import app.support.StringRes
import app.support.TransactionRepository
import app.support.collectViewFlow

@AndroidEntryPoint
class HomeFragment : BaseHomeFragment(), SwipeRefreshLayout.OnRefreshListener, HomeCallbacks {

    /**
     * Stays null until the first verification response is handled.
     */
    private var customerVerificationStatus: Boolean? = null

    private var scannedQrText: String? = null


    private var customerAccounts: CustomerAccounts? = null

    private var pendingTabOpened = false

    /**
     * JvmField exposes this as a plain public field. A non-null theme switches the inbox icon to
     * the bordered set and enables tinting.
     */
    @JvmField
    var dashboardTheme: ThemeOption? = null

    private var popupContent: CustomerVerificationPopup? = null

    /**
     * Empty until verification options arrive. It is kept after that so the popup can be built
     * from the same list.
     */
    private var verificationList: List<Any> = emptyList()



    private fun observeCloseAccountUiState() {
        collectViewFlow {
            launch {
                homeViewModel.closeAccountUiState.collect { state ->
                    handleCloseAccountUiState(state)
                }
            }
        }
    }


    fun onAddMoneyClicked() {
        FragmentNavHelper.of(this).customerLiveData().observe(viewLifecycleOwner, FunctionObserverAdapter { customer: Customer ->
            if (customer.isCompleteKyc == true) {
                // Three outcomes. Without complete KYC, FeatureFlag(true) is posted. With KYC but
                // neither verified nor signed, KycCompletedEvent is posted. Otherwise the
                // add-money sheet opens.
                if (!CustomerVerificationHelper.isVerificationComplete(customer) && customer.signedStatus != Customer.SignedStatusEnum.SIGNED) {
                    if (!(customer.signedStatus == Customer.SignedStatusEnum.SIGNED)) {
                        EventBus.getDefault().post(KycCompletedEvent())
                    }
                    Unit
                } else {
                    val dialog = BottomSheetDialog.create(activity, getString(StringRes.add_money))
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.menu_top_up_cards))
                            .onClickListener(ClickListenerWrapper(fun(view) {
                                showProgress(true)
                                CardRepository.getInstance().fetchCards()
                            }))
                            .icon(DrawableRes.ic_tgl_card)
                            .build())
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.action_virtual_account_transfer))
                            .onClickListener(ClickListenerWrapper(fun(view) {
                                // Virtual accounts travel to the destination as a JSON string
                                // argument.
                                val virtualAccounts = JsonUtils.toJson(customer.virtualAccounts)
                                getNavController().navigate(NavDirectionsProvider.openSingleDetails(virtualAccounts))
                            }))
                            .icon(DrawableRes.ic_tgl)
                            .build())
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.action_view_transactions))
                            .onClickListener(ClickListenerWrapper(fun(view) {
                                getNavController().navigate(NavDirectionsProvider.openHistoryDirections())
                            }))
                            .icon(DrawableRes.ic_tgl_list)
                            .build())
                    // Cancel is added last, centred and in its own colour, so it sits below the
                    // three real actions.
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.label_cancel))
                            .onClickListener(ClickListenerWrapper(fun(view) {
                                closeSlidingPanel()
                            }))
                            .build(), Gravity.CENTER, ColorIds.app_primary_14)
                    dialog.showTransparent(activity)
                }
            } else {
                EventBus.getDefault().post(FeatureFlag(true))
            }
        })
    }


    private fun onBannerClicked(banner: Banner) {
        // Banner type keys are resolved through aHf at call time. A type matching no key falls
        // through to openDefault.
        when (banner.type) {
            aHf.a(46281) -> {
                getNavController().navigate(NavDirectionsFactory12.openBannerIntl())
            }
            aHf.a(46305) -> {
                getNavController().navigate(NavDirectionsFactory12.openNamedFlag(null, false))
            }
            aHf.a(46303) -> {
                getNavController().navigate(NavDirectionsFactory12.openBannerBills())
            }
            aHf.a(46301) -> {
                getNavController().navigate(NavDirectionsFactory12.openRecord(-1))
            }
            aHf.a(46299) -> {
                getNavController().navigate(NavDirectionsProvider.openSecondaryDirections())
                // The store flag is cleared right after navigating for this banner type.
                CustomerStore.getInstance().setEnabledFlag(false)
            }
            aHf.a(46297) -> {
                getNavController().navigate(NavDirectionsFactory12.openWallet(null, false))
            }
            aHf.a(46296) -> {
                FragmentNavHelper.of(this).openMarketplaceItem(MarketplaceItem().type(aHf.a(46281)).id(banner.detailId), null)
            }
            aHf.a(46292) -> {
                // Without either feature the click does nothing, because there is no else branch.
                if (CustomerStore.getInstance().hasFeature(aHf.a(46293)) || CustomerStore.getInstance().hasFeature(aHf.a(46294))) {
                    AppHolderInstance.getInstance().cardLastFocusedAccountId = -888
                    getNavController().navigate(NavDirectionsFactory12.openBannerSettings())
                }
            }
            aHf.a(46290) -> {
                getNavController().navigate(NavDirectionsProvider.openToggleDetails(true))
            }
            // A banner of this type with no channel is ignored.
            aHf.a(46288) -> if (banner.channel != null) {
                getNavController().navigate(NavDirectionsFactory12.openChannel(JsonUtils.toJson(banner.channel)))
            }
            aHf.a(46286) -> {
                FragmentNavHelper.of(this).openMarketplaceItem(MarketplaceItem().type(aHf.a(46287)).id(banner.detailId), null)
            }
            aHf.a(46284) -> {
                handleGiftBoxClick(banner.detailId)
            }
            // This type is matched on purpose to do nothing, so it never reaches openDefault.
            aHf.a(46283) -> {
            }
            aHf.a(46282) -> {
                showProgress(true)
                CampaignCallbackHandler.getInstance().refreshCampaigns()
            }
            else -> FragmentNavHelper.of(this).openDefault()
        }
    }

    private fun onCustomerVerification(customerVerification: CustomerVerification) {
        // A missing status counts as verified, so a null field skips the whole verification block
        // below.
        customerVerificationStatus = customerVerification.isCustomerVerificationStatus ?: true
        if (!customerVerificationStatus!!) {

            customerVerification.customerVerificationOptionsV2?.let { customerVerificationOptions ->
                verificationList = mapCustomerVerificationOption(customerVerificationOptions)

                populateAccountVerificationStatusBox(verificationList)

                val savedLanguageId = context?.let { LocaleManager.getInstance().getSavedLanguageId(it) }
                // The verify popup needs four things: the pre-order flag is unset, a saved
                // language id exists, the stored token equals that id, and the flow is not the
                // downgraded one.
                if (!CustomerStore.getInstance().isPreOrderCard && savedLanguageId != null
                    && CustomerStore.getInstance().readStoredToken() != null
                    && CustomerStore.getInstance().readStoredToken() == savedLanguageId
                    && !isDownGradedFlow()) {

                    // The flag is set before the popup check. It is set even when the response
                    // carries no popup.
                    CustomerStore.getInstance().setPreOrderCard(true)
                    customerVerification.customerVerificationPopup?.let { popup ->
                        popupContent = popup
                        showVerifyYourAccountDialog(popup, verificationList)
                    }
                }
            }

            // The downgrade box is independent of the options list. It shows whenever status is
            // false and a box is present.
            customerVerification.customerDowngradeMessageBox?.let { dialog ->
                showNotifyBoxOfDowngraded(dialog)
            }

        }
    }


    /**
     * Unlike add money, a failed check here posts FeatureFlag(false). KYC and verification must
     * both be complete to raise EmptyState.
     */
    fun onFawazeerClicked() {
        FragmentNavHelper.of(this).customerLiveData().observe(viewLifecycleOwner, FunctionObserverAdapter { customer: Customer ->
            if (customer.isCompleteKyc == true && CustomerVerificationHelper.isVerificationComplete(customer)) {
                homeViewModel.onEvent(EmptyState)
            } else {
                EventBus.getDefault().post(FeatureFlag(false))
            }
        })
    }

    private fun onInboxClicked() {
        getNavController().navigate(NavDirectionsProvider.openCheckoutDirections())
    }

    private fun onInformationBoxClicked(informationBox: InformationBox) {
        // Information box types outside these four are ignored.
        when (informationBox.type) {
            aHf.a(46324) -> {
                CustomerVerificationHelper.showDialog(requireContext(), HomeActionCallback(this))
            }
            aHf.a(46326) -> {
                FragmentNavHelper.of(this).openTermsOfService()
            }
            aHf.a(46327) -> {
                FragmentNavHelper.of(this).openHelpCenter()
            }
            aHf.a(46328) -> {
                getNavController().navigate(NavDirectionsFactory12.openBannerInfo())
            }
        }
    }


    /**
     * Returns null when fn is null. The bundle comes from arg, not from this.
     */
    private fun onNafathErrorCallback(fn: ((NafathBundle) -> Unit)?, arg: HomeFragment, ignored: Any?) = fn?.invoke(arg.getNafathBundle())

    private fun onProfileImageClicked() {
        NavigationUtils.navigate(getNavController(), NavDirectionsProvider.openRootDirections())
    }

    /**
     * The QR text is cleared only after navigation has been issued.
     */
    private fun onQrGameEligibilityResponseEvent(arg: HomeFragment, token: String?, configDtoMap: Map<*, *>) {
        arg.showProgress(false)
        arg.getNavController().navigate(NavDirectionsProvider.openPairDirections(JsonUtils.toJson(ConfigDto(configDtoMap)), token))
        arg.scannedQrText = null
    }

    /**
     * Stops the pull-to-refresh spinner before applying the new accounts. Null accounts are stored
     * as they are.
     */
    private fun onRefreshCustomerAccounts(arg: HomeFragment, customerAccounts: CustomerAccounts?) {
        arg.binding.swipeRefreshLayout.isRefreshing = false
        arg.customerAccounts = customerAccounts
        arg.setCustomerAccountInfo()
    }

    private fun onSeeAllTransactionsClicked() {
        // The current pending-tab state is carried into the transactions screen.
        getNavController().navigate(NavDirectionsFactory12.openTransactions(null, null).withEnabled(pendingTabOpened))
    }

    internal fun onTransactionClicked(transactionInfo: TransactionInfo) {
        // The sheet is offered only when at least one of REMITTANCE, HIDE or QATTAH is available.
        // Any other transaction opens its detail directly.
        if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)
            || transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)
            || transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.QATTAH)) {

            // A transaction whose status matches this key does nothing on click, because there is
            // no else branch here.
            if (transactionInfo.transStatus != aHf.a(46339)) {
                val dialog = BottomSheetDialog.create(activity)

                // Continue is always the first entry. Repeat, Qattah and Delete follow in that
                // order, each only when its action is present.
                dialog.addAction(BottomSheetDialog.ActionBuilder().text(StringRes.label_continue).onClickListener(ClickListenerWrapper {
                    navigateToTransactionDetail(transactionInfo)
                }).build())

                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)) {

                    dialog.addAction(BottomSheetDialog.ActionBuilder().text(StringRes.label_repeat_transfer).onClickListener(ClickListenerWrapper {
                        getNavController().navigate(NavDirectionsProvider.openMappedDirections(null, transactionInfo.id))
                    }).build())
                }

                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.QATTAH)) {
                    dialog.addAction(BottomSheetDialog.ActionBuilder().text(StringRes.label_create_qattah)
                        .onClickListener(ClickListenerWrapper { navigateToCreateQattahForTransactionDetail(transactionInfo) })
                        .build())
                }

                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)) {
                    // Delete first asks for confirmation. The request runs only on the positive
                    // button and carries the transaction id and the pending-tab state.
                    dialog.addAction(
                        BottomSheetDialog.ActionBuilder().text(StringRes.label_delete).onClickListener { view ->
                            MaterialDialog.Builder(requireContext()).theme(Theme.LIGHT).titleColorRes(ColorIds.base_primary_text_color).positiveColorRes(ColorIds.app_danger).title(getString(StringRes.label_hide_transaction_heading)).typeface(ResourcesCompat.getFont(requireContext(), FontRes.regular_dinnext), ResourcesCompat.getFont(requireContext(), FontRes.bold_dinnext)).content(getString(StringRes.hide_transaction_details)).positiveText(getString(StringRes.label_hide)).onPositive { dialog2, action ->
                                showProgress(true)
                                TransactionRepository.getInstance().fetchFiltered(transactionInfo.id, 0, null, null, null, true, pendingTabOpened)
                            }.negativeText(getString(StringRes.action_cancel)).show()
                        }.build())
                }
                dialog.show()
            }
        } else {
            navigateToTransactionDetail(transactionInfo)
        }
    }

    private fun onUnreadNotificationCountChanged(count: Int) {
        // Four icons by two tests. With no dashboardTheme, count 3 gives ic_inbox and count 0
        // gives ic_inbox_disabled. With a theme set, the bordered badge or bordered off icon is
        // used.
        binding.inbox.setImageResource(if (count > 0 && dashboardTheme == null) DrawableRes.ic_inbox else if (count <= 0 && dashboardTheme == null) DrawableRes.ic_inbox_disabled else if (count > 0 && dashboardTheme != null) DrawableRes.ic_topbar_notification_badge_with_border else DrawableRes.ic_topbar_notification_off_with_border)
        // Color.parseColor throws IllegalArgumentException on an unparseable primaryColor. The
        // catch then leaves the chosen icon untinted instead of failing the update.
        try {
            if (dashboardTheme != null && dashboardTheme?.primaryColor != null) {
                val setcolor = Color.parseColor(dashboardTheme?.primaryColor)
                val drawable = binding.inbox.drawable
                drawable?.setTint(setcolor)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same update as a refresh, but without touching the spinner.
     */
    private fun onViewCreatedAccounts(arg: HomeFragment, customerAccounts: CustomerAccounts?) {
        arg.customerAccounts = customerAccounts
        arg.setCustomerAccountInfo()
    }

}
