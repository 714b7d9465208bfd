package sa.com.brasafen.ui.fragment.home

import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import app.support.AccountHelper
import app.support.AmountFormatter
import app.support.BannerActions
import app.support.ClickListenerWrapper
import app.support.FlagHolder2
import app.support.FunctionObserverAdapter
import app.support.HomeCallbacks
import app.support.HomeTransactionCallback
import app.support.NavDirectionsFactory12
import app.support.PopulateTransactionsAction
import app.support.PrivacyPrefs
import app.support.ServicePagerAdapter
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionAdapter2
import app.support.VerificationOptionsAdapter
import app.support.ViewState2
import app.support.fragmentLifecycleProperty
import app.support.hostActivity
import app.support.loadImage
import app.support.navigateSafely
import io.swagger.client.model.Banner
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.CustomerVerificationOption
import io.swagger.client.model.InformationBox
import io.swagger.client.model.RedirectKey
import io.swagger.client.model.StcError
import io.swagger.client.model.TransactionInfo
import io.swagger.client.model.TransactionList
import io.swagger.client.models.CardCampaignInfo
import io.swagger.client.models.CustomerVerificationOptionV2
import io.swagger.client.models.Service
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.databinding.FragmentHomeBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

@AndroidEntryPoint
class HomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HomeCallbacks {

    private var betaOnboardingShowed: Boolean = false

    private var customerAccounts: CustomerAccounts? = null

    var binding: FragmentHomeBinding by fragmentLifecycleProperty()
        private set

    private var pendingTabOpened = false

    companion object {

        private fun handlePrivacyModeActive(
            fragment: HomeFragment,
            isPrivacyModeIsActive: Boolean?
        ) {
            // A null value is treated the same as inactive.
            if (isPrivacyModeIsActive == true) {
                fragment.setupSensors()
                fragment.setupPrivacyMode()
            }
        }

        /**
         * The !! throws a NullPointerException if the count is null.
         */
        private fun handleUnreadNotificationCount(fragment: HomeFragment, unreadNotificationCount: Int?) =
            fragment.onUnreadNotificationCountChanged(unreadNotificationCount!!)
    }

    private fun openCustomerSupport(phoneNumber: String) {
        // startActivity throws ActivityNotFoundException when no installed app handles this
        // intent.
        startActivity(
            Intent(
                StringTable.decode(46358),
                Uri.parse(StringTable.decode(46357) + phoneNumber)
            )
        )
    }



    private fun populateAccount(mainAccount: CustomerAccount?) {
        // This returns early when there is no view, because the binding is read below.
        if (mainAccount == null || view == null) {
            return
        }

        // Both branches set all three views, so switching between a card account and a balance
        // account leaves no stale view showing.
        if (AccountHelper.isCreditCardType(mainAccount.type)) {
            binding.accountBalanceText.visibility = View.GONE
            binding.riyalSymbolImageView.visibility = View.GONE
            binding.creditCardText.visibility = View.VISIBLE
            binding.creditCardText.text = mainAccount.creditCardAccountDetail.typeText
        } else {
            binding.accountBalanceText.text =
                AmountFormatter.format(
                    AmountFormatter.toDisplayAmount(
                        AccountHelper.getBalance2(
                            mainAccount
                        )
                    )
                )

            binding.accountBalanceText.visibility = View.VISIBLE
            binding.riyalSymbolImageView.visibility = View.VISIBLE
            binding.creditCardText.visibility = View.GONE
        }
    }


    private fun populateAccountVerificationStatusBox(arrListVerificationOption: List<CustomerVerificationOptionV2>) {
        verificationFlow(arrListVerificationOption)
        setAccountVerificationRecycleView(arrListVerificationOption)
        verificationServicesAdapter?.notifyDataSetChanged()
        val codeDowngrade = isDownGradedFlow()
        if (!codeDowngrade) {
            binding.verificationMessageInclude.contentContainerLayout.visibility = View.VISIBLE
            var percent = 0
            var completedCount = 0
            // The progress is reset to zero first, so a percentage from an earlier call does not
            // linger when no type is completed.
            setProgressPercent(0, 0)
            // iam check
            var iamObj =
                arrListVerificationOption.find { it!!.verificationType == CustomerVerificationOption.VerificationTypeEnum.IAM.value }
            // A verification type that is absent from the list counts as completed. Each completed
            // type adds 33, so finishing all three gives 99 rather than 100. For example, if IAM
            // and KYC are absent, the result is 66 percent with 2 tasks.
            if (iamObj == null) {
                percent += 33
                completedCount++
                setProgressPercent(percent, completedCount)
            }
            // mob check
            var mobObj =
                arrListVerificationOption.find { it!!.verificationType == CustomerVerificationOption.VerificationTypeEnum.MOBILEVERIFICATION.value }
            if (mobObj == null) {
                percent += 33
                completedCount++
                setProgressPercent(percent, completedCount)
            }
            // kyc check
            var kycObj =
                arrListVerificationOption.find { it!!.verificationType == CustomerVerificationOption.VerificationTypeEnum.KYC.value }
            if (kycObj == null) {
                percent += 33
                completedCount++
                setProgressPercent(percent, completedCount)
            }

            SessionManager.getInstance().unreadCount = percent
        } else {
            binding.verificationMessageInclude.contentContainerLayout.visibility = View.GONE
        }
    }

    private fun populateGiftBox(arrListBanners: List<Banner>) {
        // Nested scrolling is turned off so this horizontal list does not take part in the
        // parent's nested scroll.
        ViewCompat.setNestedScrollingEnabled(binding.giftInclude.giftViewPager, false)
        binding.giftInclude.giftViewPager.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.giftInclude.giftViewPager.adapter =
            BannerActions(arrListBanners) { banner -> onBannerClicked(banner) }
    }

    private fun populateMainInfoBox(bannerInfo: InformationBox?) {
        if (bannerInfo == null) {
            binding.qitafInclude.layoutQitafBox.visibility = View.GONE
            binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.GONE
        } else {
            // The first type shows the qitaf box and hides the information layout. A type that
            // matches none of the three when-branches leaves the information layout's visibility
            // unchanged.
            if (StringTable.decode(46362).equals(bannerInfo.type)) {
                binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.GONE
                binding.qitafInclude.layoutQitafBox.visibility = View.VISIBLE
                binding.qitafInclude.qitafBoxMessage.text = bannerInfo.message
                binding.qitafInclude.qitafLogo.loadImage(bannerInfo.icon)
            } else {
                binding.qitafInclude.layoutQitafBox.visibility = View.GONE
                when (bannerInfo.type) {
                    StringTable.decode(46365) -> {
                        binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.VISIBLE
                        binding.infoBoxMainInclude.infoBoxTitle.text = bannerInfo.title
                        binding.infoBoxMainInclude.infoBoxDescription.text = bannerInfo.message
                    }
                    StringTable.decode(46366) -> {
                        binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.VISIBLE
                        binding.infoBoxMainInclude.infoBoxTitle.text = bannerInfo.title
                        binding.infoBoxMainInclude.infoBoxDescription.text = bannerInfo.message
                    }
                    StringTable.decode(46367) -> {
                        binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.VISIBLE
                        binding.infoBoxMainInclude.infoBoxTitle.text = bannerInfo.title
                        binding.infoBoxMainInclude.infoBoxDescription.text = bannerInfo.message
                    }
                }
            }
            // Both boxes get a listener whichever one is visible. A hidden view receives no
            // clicks.
            binding.infoBoxMainInclude.layoutInformationLayout.setOnClickListener(ClickListenerWrapper {
                onInformationBoxClicked(
                    bannerInfo
                )
            })
            binding.qitafInclude.layoutQitafBox.setOnClickListener(ClickListenerWrapper {
                onInformationBoxClicked(
                    bannerInfo
                )
            })
        }
    }



    private fun populateServicesList(
        arrListServices: List<Service>,
        isDowngraded: Boolean = false
    ) {
        val metrics = DisplayMetrics()
        hostActivity.windowManager.defaultDisplay.getMetrics(metrics)
        // This is true for either beta redirect key, or when the grace-period flow is active.
        val flGracePeriod: Boolean =
            if (SessionManager.getInstance().customer?.redirectKey == RedirectKey.BETA_TRUE_INTRO_DRAW ||
                SessionManager.getInstance().customer?.redirectKey == RedirectKey.BETA_INTRO ||
                isGracePeriodFlow()
            ) true else false
        val servicesList: List<List<Service?>?>
        val layoutRowType: LayoutRow
        // Displays that are 1280 px tall or shorter get the shortest pager and 2 services per
        // page. For example, 7 services with chunked(2) give pages of 2, 2, 2 and 1, so the last
        // page can be short.
        if (metrics.heightPixels <= 1280) {
            binding.servicesViewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = 0.4F
            }
            servicesList = arrListServices.chunked(2)
            layoutRowType = LayoutRow.One
        } else if (isMaxLimit()) {
            binding.servicesViewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = 0.55F
            }
            // In the grace-period or beta case a page holds 2 services. Otherwise it holds 4.
            servicesList =
                if (flGracePeriod || isGracePeriodFlow()) arrListServices.chunked(2) else arrListServices.chunked(
                    4
                )
            layoutRowType = LayoutRow.Two
        } else {
            binding.servicesViewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = 0.7F
            }
            // With a beta redirect key, a page holds 2 services during the grace period and 4
            // otherwise. Without the flag a page holds 6, so 7 services give pages of 6 and 1.
            servicesList =
                if (flGracePeriod) arrListServices.chunked(if (isGracePeriodFlow()) 2 else 4) else arrListServices.chunked(
                    6
                )
            layoutRowType = LayoutRow.Three
        }
        binding.servicesViewPager.adapter =
            ServicePagerAdapter(
                this,
                servicesList,
                layoutRowType,
                isDowngraded
            )
    }

    private fun populateTransactions(lstTransactions: List<TransactionInfo?>) {
        binding.transactionsInclude.transactionsList.adapter =
            TransactionAdapter2(
                lstTransactions,
                PrivacyPrefs.current().isEnabled() || !PrivacyPrefs.current().isAvailable(),
                mainWeakHandler,
                object : PopulateTransactionsAction {
                    override fun onClick(transactionInfo: TransactionInfo?, amount: String?) {
                        // The click is forwarded only when the promotion id, the amount and its
                        // text are all non-null. It passes the length of the text, not the text
                        // itself.
                        val id = transactionInfo?.promotion?.id
                        id?.let { id ->
                            transactionInfo?.amount?.let { amount ->
                                amount.text?.let { text ->
                                    viewModel.allPromotionByPromotionId(
                                        id,
                                        text.length
                                    )
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Subscribers on the default bus receive the current value of betaOnboardingShowed.
     */
    private fun postBetaIntroEvent() {
        EventBus.getDefault().post(
            FlagHolder2(
                betaOnboardingShowed
            )
        )
    }


    private fun refreshTransactions(pending: Boolean) {
        // This is set before either load starts, so refreshTransactionsLayout can tell which tab
        // each callback belongs to.
        pendingTabOpened = pending
        binding.transactionsInclude.seeAllTransactions.visibility = View.GONE
        // Existing rows are cleared before the new tab's data arrives.
        binding.transactionsInclude.transactionsList.removeAllViews()

        if (pending) {
            SessionManager.getInstance().loadPendingTransaction(
                HomeTransactionCallback(
                    this
                ), false
            )
        } else {
            binding.transactionsInclude.seeAllTransactions.visibility = View.VISIBLE
            showLoadingTransactionShimmer()
            // Observing with viewLifecycleOwner needs an attached fragment that is not being
            // removed. Loading is skipped unless the session also reports transactions.
            if (SessionManager.getInstance().hasTransaction() && isAdded && !isRemoving) {
                hostActivity.loadTransactions(false).observe(viewLifecycleOwner,
                    FunctionObserverAdapter { transactionList: TransactionList ->
                        hideLoadingTransactionShimmer()
                        // A null transaction list leaves the rows cleared and the shimmer hidden,
                        // and does not show the empty-state message.
                        if (transactionList.transactions != null) {
                            // Only the first five transactions are shown. For example, a list of 8
                            // becomes subList(0, 5), which holds indices 0 to 4.
                            if (transactionList.transactions.size > 5) {
                                refreshTransactionsLayout(
                                    transactionList.transactions.subList(
                                        0,
                                        5
                                    ), false
                                )
                            } else {
                                refreshTransactionsLayout(
                                    transactionList.transactions,
                                    false
                                )
                            }
                        }
                    })
            }
        }
    }

    fun refreshTransactionsLayout(
        arrListTransactions: List<TransactionInfo?>,
        pending: Boolean
    ) {
        // A result whose pending flag differs from the tab that is currently open is dropped. This
        // stops a late callback from the other tab from replacing the list that is on screen.
        if (pending && !pendingTabOpened) {
            return
        } else if (!pending && pendingTabOpened) {
            return
        }
        showProgress(false)
        binding.transactionsInclude.transactionsList.removeAllViews()
        binding.transactionsInclude.emptyNoDataLayout.root.visibility =
            if (arrListTransactions.isEmpty()) View.VISIBLE else View.GONE

        if (!arrListTransactions.isEmpty()) {
            populateTransactions(arrListTransactions)
        } else {
            binding.transactionsInclude.emptyNoDataLayout.messageText.text =
                getString(StringRes.no_transactions)
        }
    }

    private fun renderUiState(uiState: ViewState2): Unit? {
        showProgress(uiState.enabled)
        // An error in primary is posted as an alerter event. The return value is the result of
        // secondary, or null when secondary is absent.
        uiState.primary?.consumeIfAvailable { error: StcError -> postErrorTypeAlerterEvent(error) }
        return uiState.secondary?.consumeIfAvailable {
            NavDirectionsFactory12.createDirections().also {
                navigateSafely(
                    this,
                    it
                )
            }
        }
    }

    private fun riyadhSeasonBottomSheetDialog(campaignInfo: CardCampaignInfo) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showRiyadhSeasonCashback(
            campaignInfo,
            BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper {
                // The dialog is dismissed only when the clicked view is non-null.
                if (it != null) {
                    bottomSheetDialog.dismiss()
                }
            }).build()
        )
        // The transparent setup is applied before the dialog is shown.
        bottomSheetDialog.showTransparent(activity);
        bottomSheetDialog.show()

    }

    private var recyclerViewOfverificationServicesList: RecyclerView? = null
    private fun setAccountVerificationRecycleView(list: List<CustomerVerificationOptionV2>) {
        recyclerViewOfverificationServicesList =
            binding.verificationMessageInclude.recyclerView
        // A new adapter is created on every call and replaces the one held in the field.
        verificationServicesAdapter = VerificationOptionsAdapter(
            list
        ) { type ->
            directToVerificationType(type)
        }
        recyclerViewOfverificationServicesList?.adapter = verificationServicesAdapter
        verificationServicesAdapter?.submitList(list)
    }

    private var verificationServicesAdapter: VerificationOptionsAdapter? = null

    private fun setCustomerAccountInfo() {
        customerAccounts?.let {
            val mainAccount = AccountHelper.findPreferredAccount(it.accounts)
            populateAccount(mainAccount)
            // The visibility is read before it changes, so the check at the end can detect a flip.
            val isBalanceInfoShow = binding.balanceInfoImage.visibility == View.VISIBLE
            if (isMaxLimit()) {

                binding.balanceInfoImage.visibility = View.VISIBLE
                binding.accessLimitCardView.visibility = View.VISIBLE
                showAccessLimitCardView(mainAccount?.accountDetail)
            } else {
                binding.balanceInfoImage.visibility = View.GONE
                binding.accessLimitCardView.visibility = View.GONE
            }
            // The services pager is rebuilt only when the balance info visibility flipped. Both
            // follow isMaxLimit(), and so does the pager layout.
            if (isBalanceInfoShow != (binding.balanceInfoImage.visibility == View.VISIBLE)) {
                SessionManager.getInstance()?.allowedServices?.let { servicesList ->
                    populateServicesList(servicesList)
                }
            }
        }
    }

    private fun setProgressPercent(percent: Int, noOFCompletedTasks: Int) {
        binding.verificationMessageInclude.progressPercentage.text =
            getString(StringRes.progress_percentage, percent)
        binding.verificationMessageInclude.progressBar.progress = percent
        binding.verificationMessageInclude.progressText.text =
            getString(StringRes.completed_tasks, noOFCompletedTasks)
    }


    /**
     * This sets how many rows of service cells a pager page uses. The value is chosen by display
     * height and limits in populateServicesList.
     */
    enum class LayoutRow {
        One, Two, Three
    }
}
