package sa.com.brasafen.ui.fragment.home

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AccountUtils
import app.support.AmountUtils
import app.support.ApiManager
import app.support.AppLinearLayoutManager
import app.support.BalanceFormatter
import app.support.CardCampaignStatusEvent
import app.support.ClickUtils
import app.support.CloseAccountEvent
import app.support.CloseWalletOptionsEvent
import app.support.ConfirmCloseWalletEvent
import app.support.ContactMultipleSelectedEvent
import app.support.DimensionUtils
import app.support.HomeActionListener
import app.support.HomeDirections
import app.support.HomeQattahAdapter
import app.support.JsonUtils
import app.support.PrivacyAnimatorListener
import app.support.QattahOptionsListener
import app.support.SessionManager
import app.support.StringTable
import app.support.TransactionsAdapter
import app.support.ViewClickListener
import app.support.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.AvailableServiceOption
import io.swagger.client.model.CustomerAccountDetail
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.CustomerCloseWalletResponse
import io.swagger.client.model.CustomerDowngradeMessageBox
import io.swagger.client.model.CustomerVerificationPopup
import io.swagger.client.model.Notification
import io.swagger.client.model.TransactionInfo
import io.swagger.client.models.CardCampaignStatusResponse
import io.swagger.client.models.CustomerIDExpiryPopup
import io.swagger.client.models.CustomerVerificationOptionV2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.R
import sa.com.brasafen.ui.downgradedusers.view.closeaccount.DowngradedUserCloseAccountDialog
import sa.com.brasafen.ui.qattah.model.CreateQattahVM
import sa.com.brasafen.ui.view.BottomSheetDialog

/**
 * Home screen fragment. It shows balances, the privacy toggle, incoming qattah requests and the
 * account and wallet prompts, and it handles the EventBus events those prompts trigger.
 */
@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment(),SwipeRefreshLayout.OnRefreshListener,HomeActionListener {

    private var cardCampaignStatusResponse: CardCampaignStatusResponse? = null

    private var idExpiredShowed = false

    private var hideAnimation: Int = R.raw.hide_balance
    private var unhideAnimation: Int = R.raw.hide_to_show

    /**
     * lateinit: both listeners must be assigned before showIncomingQattahNotifications or
     * animateChange run, or the access throws.
     */
    private lateinit var qattahNotificationListener: QattahOptionsListener
    private lateinit var showListener: PrivacyAnimatorListener


    private fun showIncomingQattahNotifications(notifications: List<Notification>) {
        binding.incomingQattahRecyclerView.visibility = VISIBLE
        // A new adapter and layout manager are attached on every call.
        binding.incomingQattahRecyclerView.adapter = HomeQattahAdapter(notifications, qattahNotificationListener)
        binding.incomingQattahRecyclerView.layoutManager = AppLinearLayoutManager(requireContext())
    }

    fun showLoadingTransactionShimmer() {
        binding.transactionsInclude.loadingTransactionShimmer.visibility = VISIBLE
    }

    private fun showMethodsToClearBalanceOptionsDialog(availableServiceOptions: List<AvailableServiceOption>, response: CustomerCloseWalletResponse) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showMethodsToClearAllBalanceDialog(availableServiceOptions,
                response, BottomSheetDialog.ActionBuilder().onClickListener(ViewClickListener{ view ->
                val tag = view?.tag
                if (tag == StringTable.decode(46432)) {
                    navigateToLocalTransferAllBalanceFragment()
                    bottomSheetDialog.dismiss()
                } else if (tag == StringTable.decode(46433)) {
                    navigateToContactTabsFragment()
                    bottomSheetDialog.dismiss()
                } else if (tag == StringTable.decode(46434)) {
                    // The sheet is dismissed even when mainAction is null.
                    response.mainAction?.let { closeWalletMainAction(it)}
                    bottomSheetDialog.dismiss()
                } else if (tag == StringTable.decode(46435)) {
                    // Unlike the other branches, this one leaves the sheet open.
                    response.secondaryAction?.let { closeWalletSecondaryAction(it) }
                }
        }).build())
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }


    private fun showNotifyBoxOfDowngraded(downgradeBoxContent: CustomerDowngradeMessageBox) {
        // The progress shown here is cleared in onCloseWalletOptionsEvent when the response
        // arrives.
        ClickUtils.setClickHandler(binding.NotfyOFAccountDownGradedInclude.actionText){
            showProgress(true)
            ApiManager.getInstance().requestCloseWalletOptions()
        }
        binding.NotfyOFAccountDownGradedInclude.root.visibility = View.VISIBLE
        binding.NotfyOFAccountDownGradedInclude.noteTextView.text = downgradeBoxContent.description
        binding.NotfyOFAccountDownGradedInclude.actionText.text = downgradeBoxContent.actionTitle
    }


    private fun showPendingBalance(pendingBalance: String) {
        binding.pendingBalanceLayout.visibility = VISIBLE
        binding.pendingBalance.text = BalanceFormatter.format(
                pendingBalance,
                isReversed = true,
                context
        )
    }

    private fun showPendingItemsDialog() {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showPendingItemsDialog(
                BottomSheetDialog.ActionBuilder().onClickListener(ViewClickListener{
                    // Any non-null view dismisses the sheet. This sheet has no other action.
                    if (it != null) {
                        bottomSheetDialog.dismiss()
                    }
                }).build())
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }


    private fun showRenewIdDialog(popupContent: CustomerIDExpiryPopup) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showRenewID(popupContent,
                BottomSheetDialog.ActionBuilder().onClickListener(ViewClickListener{
                    // Only a tap on the view carrying this tag navigates and dismisses. Any other
                    // tap leaves the sheet open.
                    if (it != null && it.tag == StringTable.decode(46442)) {
                        // Clears the verification-requested flag before leaving for ID renewal, so
                        // verificationFlow will not start until the flag is set again.
                        SessionManager.getInstance().setVerificationRequested(option = false)
                        navController.navigate(HomeDirections.actionToRenewId())
                        bottomSheetDialog.dismiss()
                    }
        }).build())
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
        // Set after the sheet is shown, so it records that this popup was presented.
        idExpiredShowed = true
    }

    private fun showTotalBalance(visibility: Int ,
                                 totalBalance: String = StringTable.decode(46444)) {
        binding.totalBalanceLayout.visibility = visibility
        binding.totalBalance.text = BalanceFormatter.format(
                totalBalance,
                isReversed = true,
                context
        )
    }

    private fun showTransferBalanceOptionsDialog() {
        navigateSafely(HomeDirections.actionToTransferBalanceOptions())
    }

    private fun showUpgradeAccountDialog() {
        val bottomDialog = BottomSheetDialog.create(requireActivity())
        bottomDialog.showUpgradeAccountDialog(
                BottomSheetDialog.ActionBuilder().onClickListener(ViewClickListener{
                    when (it?.tag) {
                        StringTable.decode(46448) -> {
                            handleOpenStcBank()
                        }
                        StringTable.decode(46449) -> {
                            DowngradedUserCloseAccountDialog {
                                closeAccountViewModel.onEvent(CloseAccountEvent.CONFIRM)
                            }.show(childFragmentManager, StringTable.decode(46450))
                        }
                    }
                    // Dismissed on every tap, including a null view or a tag matching neither
                    // branch.
                    bottomDialog.dismiss()

        }).build())
        bottomDialog.showTransparent(activity)
        bottomDialog.show()
    }

    private fun showVerifyYourAccountDialog(popupContent: CustomerVerificationPopup, verificationList: List<CustomerVerificationOptionV2>) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showVerifyYourAccountDialog(popupContent, BottomSheetDialog.ActionBuilder().onClickListener(ViewClickListener{
            if (it != null && it.tag == StringTable.decode(46455)) {
                // The flag must be set before verificationFlow, because verificationFlow does
                // nothing unless isVerificationRequested() is true.
                SessionManager.getInstance().setVerificationRequested(option = true)
                verificationFlow(verificationList)
                bottomSheetDialog.dismiss()
            }
        }).build())
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }

    private fun showWeMovedToStcBank() {
        binding.downGradedMoveToBankSection.root.visibility = VISIBLE
        binding.downGradedMoveToBankSection.moveInformIcon.visibility = GONE
        ClickUtils.setClickHandler(binding.downGradedMoveToBankSection.upgradeButton){
            handleOpenStcBank()
        }
        binding.downGradedMoveToBankSection.moveDescription.text = getString(R.string.account_moved_to_stc_bank)
    }

    private fun toggleTransactionsVisibility(isVisible: Boolean) {
        val adapter: RecyclerView.Adapter<*>? = binding.transactionsInclude.transactionsList.adapter
        // This does nothing before a TransactionsAdapter has been attached to the list.
        if (adapter != null && adapter is TransactionsAdapter) {
            (adapter as TransactionsAdapter).setTransactionsVisible(isVisible)
        }
    }

    fun toggleVisibility() {
        if (binding.layoutPrivate.visibility == View.VISIBLE) {
            // Hiding waits 300 ms and revealing waits 700 ms, so each change lands partway through
            // its own animation.
            animateChange(View.INVISIBLE, hideAnimation, 300)
        } else {
            animateChange(View.VISIBLE, unhideAnimation, 700)
        }
        // This reads layoutPrivate before the delayed post in animateChange has run, so it sees
        // the state from before the toggle. When the panel was visible and is now being hidden,
        // this passes false, and the transactions are masked at once while the panel itself hides
        // 300 ms later.
        toggleTransactionsVisibility(!(binding.layoutPrivate.visibility == View.VISIBLE))
    }

    // Applies the new visibility once the delay has passed, while the privacy animation plays.
    private fun animateChange(viewVisibility: Int, rawRid: Int, delay: Long) {
        // If mainWeakHandler is null, the visibility is never changed, but the animation below
        // still plays.
        mainWeakHandler?.postDelayed({
            // The delayed callback can fire after the fragment has stopped, so the view is only
            // touched while the lifecycle is at least STARTED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.layoutPrivate.visibility = viewVisibility
            }
        }, delay)

        binding.privacyAnimationView.setAnimation(rawRid)
        binding.privacyAnimationView.playAnimation()
        // Listeners are cleared before adding, so repeated toggles leave exactly one showListener
        // attached instead of stacking callbacks.
        binding.privacyAnimationView.removeAllAnimatorListeners()
        binding.privacyAnimationView.addAnimatorListener(showListener)
    }

    private fun updateRiyadhSeasonCashbackConstraints(isShowing: Boolean) {
        // The create-card prompt and the cashback details are mutually exclusive. Exactly one set
        // is visible.
        binding.riyadhSeasonCashback.riyadhCreateCard.visibility = if (!isShowing)VISIBLE else GONE
        binding.riyadhSeasonCashback.progressLayout.visibility = if (isShowing) VISIBLE else GONE
        binding.riyadhSeasonCashback.riyadhTotalText.visibility = if (isShowing) VISIBLE else GONE
        binding.riyadhSeasonCashback.riyadhLineBottom.visibility = if (isShowing) VISIBLE else GONE
        binding.riyadhSeasonCashback.riyadhAmount.visibility = if (isShowing) VISIBLE else GONE

        val riyadhImage = if (isShowing) R.drawable.riyadh_cahsback else R.drawable.no_cashback
        binding.riyadhSeasonCashback.riyadhImage.setImageDrawable(
                AppCompatResources.getDrawable(
                        requireContext(),
                        riyadhImage
                ))
        val params =
            binding.riyadhSeasonCashback.riyadhImage.layoutParams as ConstraintLayout.LayoutParams
        // When cashback is shown, the image wraps its content. Otherwise it is fixed at 100 x 76
        // dp.
        if (isShowing) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.marginEnd = DimensionUtils.dpToPx(requireContext(), 12f)
        } else {
            params.width = DimensionUtils.dpToPx(requireContext(), 100f)
            params.height = DimensionUtils.dpToPx(requireContext(), 76f)
            params.marginEnd = -1
        }
        // The params are assigned back so that the new size and margin take effect.
        binding.riyadhSeasonCashback.riyadhImage.layoutParams = params
        binding.riyadhSeasonCashback.riyadhDescription.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        if (isShowing)
                            R.color.WHITE else R.color.charcoalGrey
                )
        )
    }


    private fun verificationFlow(verificationList: List<CustomerVerificationOptionV2>) {
        // Only the first option is acted on. An empty list, or a first option with no
        // verificationType, does nothing.
        if (SessionManager.getInstance().isVerificationRequested() && verificationList.isNotEmpty()) {
            verificationList.first().verificationType?.let{
                directToVerificationType(it)
            }
        }
    }

    override fun getLayoutResId()= R.layout.fragment_home

    fun onBalanceInfoClicked(customerAccounts: CustomerAccounts, customerMaximumLimit: String?) {
        var accountDetails: CustomerAccountDetail? = null
        val bottomSheet =
                BottomSheetDialog.create(requireActivity())

        // If there is no main account, accountDetails stays null and no sheet is shown.
        AccountUtils.findMainAccount(customerAccounts.accounts)?.let {
            accountDetails=it.accountDetail
        }

        accountDetails?.let {
            val currentBalance = AmountUtils.formatAmount(
                    AmountUtils.parseAmount(
                            accountDetails?.balance
                    )
            ).toString()
            val pendingBalance = AmountUtils.formatAmount(
                    AmountUtils.parseAmount(
                            accountDetails?.currentBalance
                    )
            ).toString()
            val totalBalance = BalanceFormatter.format( customerMaximumLimit, isReversed = false, requireActivity() )
            bottomSheet.showTransparent(requireActivity())
            // Any tap on the balance info sheet shows progress and closes it.
            bottomSheet.showBalanceInfo(BottomSheetDialog.ActionBuilder().onClickListener(ViewClickListener{
                showProgress(true)
                bottomSheet.dismiss()
            }).build(), currentBalance, pendingBalance, customerAccounts.availableLimit, totalBalance!!)
            bottomSheet.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onCardCampainStatusEvent(event: CardCampaignStatusEvent) {
        if (event.error == null) {
            // The response is stored even when it is null. The UI is only refreshed for a non-null
            // response.
            cardCampaignStatusResponse = event.response
            event.response?.run {
                setRiyadhSeasonCashbackUi(this)
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onCloseWalletOptionsEvent(event: CloseWalletOptionsEvent) {
        // Progress is hidden before checking the result, so both error and success paths clear it.
        showProgress(false)
        if (event.error == null) {
            event.response?.run {
                // Popup types other than these three show nothing. A WARNING without
                // availableServiceOptions also shows nothing.
                when (popupType) {
                    CustomerCloseWalletResponse.PopupTypeEnum.WARNING -> {
                        availableServiceOptions?.let {
                            showMethodsToClearBalanceOptionsDialog(it, this)
                        }
                    }
                    CustomerCloseWalletResponse.PopupTypeEnum.PENDINGREVERSAL, CustomerCloseWalletResponse.PopupTypeEnum.ZERO -> {
                        showCloseWalletDialogs(this)
                    }
                    else -> Unit
                }
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onConfirmCloseWalletEvent(event: ConfirmCloseWalletEvent) {
        showProgress(false)
        // Navigation needs both no error and isSuccess. Every other outcome goes to the alerter.
        if (event.error == null && event.isSuccess) {
            navigateToLeavingUserFragment()
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onContactMultipleSelectedEvent(event: ContactMultipleSelectedEvent) {
        // Progress is cleared even when there are no selected contacts.
        showProgress(false)
        // A null or empty selection ends the flow without navigating.
        event.selectedContacts?.run {
            if (isNotEmpty()) {
                // transactionData is parsed as TransactionInfo and passed on as the qattah amount.
                val transferMemo = JsonUtils.fromJson(event.transactionData, TransactionInfo::class.java) as TransactionInfo
                val meta = CreateQattahVM(members = this, amount = transferMemo, sourceDestinationId = R.id.homeFragment)
                // The meta object is passed to the create-qattah destination as a JSON string.
                // sourceDestinationId records this fragment as the origin.
                navController.navigate(HomeDirections.actionToCreateQattah(JsonUtils.toJson(meta)))
            }
        }
    }


}
