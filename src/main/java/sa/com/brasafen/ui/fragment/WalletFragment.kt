/*
 * Shows the customer's accounts as a swipeable card pager and, below it, an action panel that is
 * rebuilt for whichever account is in focus. Account lists arrive through the host activity's live
 * data and go through setAccountListView, which picks the focused card and calls handlePageChange.
 * handlePageChange chooses a per-type panel builder by account type. Button clicks start requests
 * through AccountRequests, TopUpCardService and CustomerService, and the outcomes come back as
 * EventBus events. The event handlers clear progress, refresh the list, show messages or navigate.
 * Focus survives across screens because onStop saves the focused account id in AppConfig, and the
 * next list load looks that id up again.
 */
package sa.com.brasafen.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.support.AccountHelper
import app.support.AccountListDirections
import app.support.AccountPagerAdapter
import app.support.AccountRequests
import app.support.AccountSelectionListener
import app.support.AppConfig
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ContactsRepository
import app.support.CustomerEvent
import app.support.CustomerService
import app.support.CustomerStore
import app.support.CustomerVerificationHelper
import app.support.DetailedException
import app.support.ThemeUtils
import app.support.DrawableRes
import app.support.FallbackStringRes
import app.support.FeatureFlag
import app.support.FieldException
import app.support.FontRes
import app.support.IntHolder
import app.support.JsonUtils
import app.support.KycCompletedEvent
import app.support.LayoutIds
import app.support.ListEvent
import app.support.LiveDataLambdaObserver
import app.support.LocaleManager
import app.support.InitMessages
import app.support.CustomerAccountAcceptedEvent
import app.support.WalletFragmentDirections
import app.support.MainGraphDirections
import app.support.PageScaleTransformer
import app.support.WalletPostponedTransitionListener
import app.support.SessionManager
import app.support.DialogManager
import app.support.AcceptAgreementResponseEvent
import app.support.StringRes
import app.support.StringTable
import app.support.TopUpCardResult
import app.support.TopUpCardService
import app.support.getHostActivity
import app.support.ViewIds
import app.support.WalletAccountHolderAdapter
import app.support.WalletAccountSubscriber
import app.support.WalletPageChangeListener
import app.support.loadImage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.card.MaterialCardView
import io.swagger.client.model.Customer
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerAccountHolder
import io.swagger.client.model.CustomerAccounts
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentWalletBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.view.StcTextView

class WalletFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener, AccountSelectionListener {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentWalletBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView. That is why animator
     * callbacks check the lifecycle before touching it.
     */
    val binding: FragmentWalletBinding get() = _binding!!

    /**
     * Data-order list of the accounts shown. It is passed to the pager adapter and is refilled in
     * place by setAccountListView. The adapter's mapIndexForData and mapIndexForView convert
     * between this order and pager positions.
     */
    private val accounts = ArrayList<CustomerAccount>()
    private lateinit var accountAdapter: AccountPagerAdapter
    @JvmField
    var currentPagerPosition: Int? = null
    /**
     * Upper bound on how many account holders a shared or joint panel lists. It drops to 5 on
     * narrow screens in onCreateView.
     */
    private var maxHolderItemCount = 6
    /**
     * Kept as a field so onDestroyView can detach the same instance it attached.
     */
    private lateinit var onPageChangeListener: ViewPager.OnPageChangeListener

    override fun getLayoutResId(): Int = LayoutIds.fragmentWallet

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop. The @Subscribe handlers below therefore get
        // events only while the fragment is started, and ThreadMode.MAIN runs them on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters first, so no event handler can run while the focus state below is being
        // saved.
        EventBus.getDefault().unregister(this)
        currentPagerPosition?.let {
            // Maps the pager position to a data index and checks it is in range before indexing.
            // With an empty or shrunk list, nothing is saved and the previous stored id stays.
            if (accounts.isNotEmpty() && accounts.size > accountAdapter.mapIndexForData(it)) {
                AppConfig.getInstance().setWalletLastFocusedAccountId(accounts[accountAdapter.mapIndexForData(it)].getId())
            }
            // Cleared after saving. The next setAccountListView then restores focus from the
            // stored id instead of from a stale position.
            currentPagerPosition = null
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Postpone the enter transition until the view pager's pre-draw pass.
        postponeEnterTransition();
        val observer = binding.viewPager.viewTreeObserver
        observer.addOnPreDrawListener(WalletPostponedTransitionListener(this))

        // The toolbar is hidden for this screen. The account name is shown in the fragment's own
        // accountNameText instead.
        hideToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout from getLayoutResId(), and this line only binds to
        // it. setupViewPager must run before refreshList, because setAccountListView uses the
        // adapter it creates.
        _binding = FragmentWalletBinding.bind(view!!)

        setupViewPager()
        val metrics = resources.displayMetrics
        // Converts the width to density-independent units. For example, 1080 px at density 3.0 is
        // 360 dp and keeps 6 holders, while 1080 px at density 3.5 is about 308.6 dp and drops the
        // limit to 5.
        val widthDP: Float = metrics.widthPixels / metrics.density
        if (widthDP < 354) {
            maxHolderItemCount = 5
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(ColorRes.primary, ColorRes.primary, ColorIds.accent, ColorRes.primary)
        binding.indicator.selectedColor = ColorResolver.getColor(requireActivity(), ColorRes.primary)
        binding.indicator.unselectedColor = ColorResolver.getColor(requireActivity(), ColorIds.indicatorUnselected)

        binding.addnewAccountOption.setOnClickListener { addNewAccountClicked() }
        // First load is called with refresh false. The result lands in setAccountListView through
        // the view-lifecycle observer.
        refreshList(false)
        return view
    }

    private fun addNewAccountClicked() {
        // Bottom sheet with two round options: one navigates to openHome and the other to
        // openSettings. Each option carries its own description text.
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity(), getString(StringRes.addNewAccountTitle))
        val addAccountAction = BottomSheetDialog.ActionBuilder()
            .text(getString(StringRes.addAccountOption))
            .onClickListener { navController.navigate(WalletFragmentDirections.openHome()) }
            .icon(DrawableRes.icAddAccount)
            .build()
        bottomSheetDialog.addActionRoundOption(addAccountAction, getString(StringRes.addAccountOptionDescription))
        val settingsBalanceAction = BottomSheetDialog.ActionBuilder()
            .text(getString(StringRes.settingsBalanceOption))
            .onClickListener { navController.navigate(WalletFragmentDirections.openSettings()) }
            .icon(DrawableRes.icSettingsBalance)
            .build()
        bottomSheetDialog.addActionRoundOption(settingsBalanceAction, getString(StringRes.settingsBalanceOptionDescription))
        bottomSheetDialog.showTransparent(requireActivity())
    }

    /**
     * Called with a pager position. It moves the indicator, rebuilds the action panel for the
     * account at that position and records the position as focused.
     */
    fun handlePageChange(position: Int) {
        // In right-to-left layouts the indicator counts from the other end. With 4 accounts, pager
        // position 1 selects indicator dot 4 - 1 - 1 = 2.
        binding.indicator.setSelected(if (LocaleManager.isDefaultRtl())  accounts.size - 1 - position else position)
        val dataposition = accountAdapter.mapIndexForData(position)
        // A position that maps outside the list, such as during an empty load, leaves the panel
        // and currentPagerPosition unchanged.
        if (accounts.isNotEmpty() && accounts.size > dataposition) {
            val account = accounts[accountAdapter.mapIndexForData(position)]
            // The type checks run in order and the first match wins. A type that matches none of
            // them clears the panel through switchUnsupportedAccountState.
            when {
                AccountHelper.isAccountType(account.getType()) -> switchMainAccountState(account)
                AccountHelper.isSharedType(account.getType()) -> switchSharedAccountState(account)
                AccountHelper.isJointType(account.getType()) -> switchLinkedAccountState(account)
                AccountHelper.isCreditCardType(account.getType()) -> switchCreditCardState(account)
                AccountHelper.isLoyaltyType(account.getType()) -> switchLoyaltyAccountState(account)
                else -> switchUnsupportedAccountState()
            }
            // The position is recorded only after a panel was built. onStop saves the account at
            // this position as the last focused one.
            currentPagerPosition = position
        }
    }


    /**
     * The account under the pager's current item, looked up on every read. It throws if the list
     * is empty or the mapped index is out of range, so click handlers read it at click time rather
     * than capturing it when the panel is built.
     */
    private val currentAccount: CustomerAccount
        get() = accounts[accountAdapter.mapIndexForData(
            binding.viewPager.currentItem
        )]

    /**
     * Gate for the add-money action, based on the customer currently in the host activity's live
     * data. If KYC is incomplete, it posts FeatureFlag(true). If KYC is complete but verification
     * is incomplete and the agreement is not SIGNED, it posts KycCompletedEvent. Otherwise,
     * meaning verified or signed, it continues to handleAddMoneyClick.
     */
    private fun onAddMoneyClicked() {
        this.getHostActivity().customerLiveData().observe(
            viewLifecycleOwner
        ) { customer: Customer ->
            if (customer.isCompleteKyc != null && customer.isCompleteKyc) {
                // A customer who is SIGNED passes even when verification is incomplete, and a
                // verified customer passes whatever the signed status is.
                if (!CustomerVerificationHelper.isVerificationComplete(customer) && customer.getSignedStatus() != Customer.SignedStatusEnum.SIGNED) {
                    if (customer.getSignedStatus() != Customer.SignedStatusEnum.SIGNED) {
                        EventBus.getDefault().post(KycCompletedEvent())
                    }
                } else {
                    handleAddMoneyClick()
                }
            } else {
                EventBus.getDefault().post(FeatureFlag(true))
            }
        }
    }

    private fun handleAddMoneyClick() {
        // Runs the same KYC and signed checks again on the customer it observes, then builds the
        // add-money sheet. The sheet offers top-up card, bank transfer, help and cancel.
        this.getHostActivity().customerLiveData().observe(viewLifecycleOwner)
        { customer ->
            if (customer.isCompleteKyc != null && customer.isCompleteKyc) {
                if (!CustomerVerificationHelper.isVerificationComplete(customer) && customer.getSignedStatus() != Customer.SignedStatusEnum.SIGNED) {
                    if (customer.getSignedStatus() != Customer.SignedStatusEnum.SIGNED) {
                        EventBus.getDefault().post(KycCompletedEvent())
                    }
                } else {
                    val bottomSheetDialog = BottomSheetDialog.create(
                        requireActivity(),
                        getString(StringRes.addMoneyTitle)
                    )
                    val topUpOption = BottomSheetDialog.ActionBuilder()
                        .text(getString(StringRes.topUpCardOption))
                        .onClickListener {
                            // Progress stays visible until the TopUpCardResult subscriber below
                            // clears it.
                            showProgress(true)
                            TopUpCardService
                                .getInstance()
                                .fetchCards()
                        }
                        .icon(DrawableRes.icTopUpCard)
                        .build()
                    bottomSheetDialog.addAction(topUpOption)

                    val bankOption = BottomSheetDialog.ActionBuilder()
                        .text(getString(StringRes.bankOption))
                        .onClickListener {
                            // The customer's virtual accounts are serialized to a JSON string
                            // because the navigation argument is a string.
                            val virtualAccounts = JsonUtils.toJsonList(customer.getVirtualAccounts())
                            navController.navigate(WalletFragmentDirections.openProfile(virtualAccounts))
                        }
                        .icon(DrawableRes.icBank)
                        .build()
                    bottomSheetDialog.addAction(bankOption)

                    val helpOption = BottomSheetDialog.ActionBuilder()
                        .text(getString(StringRes.helpOption))
                        .onClickListener {
                            navController.navigate(WalletFragmentDirections.openHelp())
                        }
                        .icon(DrawableRes.icHelp)
                        .build()
                    bottomSheetDialog.addAction(helpOption)
                    bottomSheetDialog.showTransparent(requireActivity())


                    val cancelOption = BottomSheetDialog.ActionBuilder()
                        .text(getString(StringRes.cancel))
                        .onClickListener {
                            // The cancel option is added centred and in the cancel text colour,
                            // after the other options.
                            closeSlidingPanel()
                        }
                        .build()
                    bottomSheetDialog.addAction(
                        cancelOption,
                        Gravity.CENTER,
                        ColorIds.cancelText
                    )
                    bottomSheetDialog.showTransparent(requireActivity())
                }
            } else {
                EventBus.getDefault().post(FeatureFlag(true))
            }
        }
    }

    /**
     * Entry point to QR payment. It stores the account in AppConfig and posts an IntHolder(2)
     * event for the host to act on.
     */
    private fun navigateQR(customerAccount: CustomerAccount) {
        // Ignored while a pull-to-refresh is running, because the list and the focused account may
        // be about to change.
        if (binding.swipeRefreshLayout!!.isRefreshing()) {
            return
        }
        val customerAccountType = customerAccount.getType()
        // A shared or joint account whose shared status passes AccountHelper.isSpecialType cannot
        // start QR payment. That is the same status for which switchLinkedAccountState shows
        // accept and reject instead of actions.
        if (AccountHelper.isSharedOrJointType(customerAccountType)) {
            val sharedStatus = customerAccount.sharedAccountDetail.sharedStatus
            if (AccountHelper.isSpecialType(sharedStatus)) {
                return
            }
        }
        AppConfig.getInstance().setCustomerAccount(customerAccount)
        EventBus.getDefault().post(IntHolder(2))
    }

    /**
     * Card taps from the pager adapter. Credit cards open their details as JSON; every other type
     * goes through the QR checks in navigateQR.
     */
    override fun onAccountClicked(account: CustomerAccount) {
        if (AccountHelper.isCreditCardType(account.getType())) {
            navController.navigate(WalletFragmentDirections.openDetails(JsonUtils.toJson2(account)))
        } else {
            navigateQR(account)
        }
    }

    private fun onTransactionsButtonClicked() {
        // Passes the focused account as JSON, with a null second argument, to
        // MainGraphDirections.create.
        val customerAccount = currentAccount
        navController.navigate(
            MainGraphDirections.create(
                JsonUtils.toJson2(
                    customerAccount
                ), null
            )
        )
    }

    private fun onSetAsDefaultAccountClicked() {
        // Shows progress and sends a removeAccount request for the focused account's id. Progress
        // is cleared only when one of the event subscribers below calls showProgress(false).
        showProgress(true)
        AccountRequests.getInstance().removeAccount(currentAccount.getId())
    }

    private fun onQrPaymentClicked() {
        navigateQR(currentAccount)
    }

    /**
     * Sends AccountRequests.closeAccount for the given account. The refresh guard matches
     * onRejectClicked.
     */
    private fun onAcceptClicked(customerAccount: CustomerAccount) {
        if (binding.swipeRefreshLayout!!.isRefreshing) {
            return
        }
        showProgress(true)
        AccountRequests.getInstance().closeAccount(customerAccount.getId())
    }

    private fun onRejectClicked(customerAccount: CustomerAccount) {
        if (binding.swipeRefreshLayout!!.isRefreshing) {
            return
        }
        // Asks for confirmation first. Only the positive button shows progress and sends
        // deactivateAccount; the negative button just closes the dialog.
        MaterialDialog.Builder(requireContext())
            .theme(Theme.LIGHT)
            .titleColorRes(ColorIds.dialogTitle)
            .positiveColorRes(ColorIds.accent)
            .title(
                getString(
                     StringRes.rejectDialogTitle
                )
            )
            .typeface(
                ResourcesCompat.getFont(requireContext(), FontRes.titleFont),
                ResourcesCompat.getFont(requireContext(), FontRes.contentFont)
            )
            .content(
                getString(
                    StringRes.rejectDialogMessage
                )
            )
            .positiveText(
                getString(
                    StringRes.rejectDialogPositive
                )
            ).onPositive { dialog, which ->
                showProgress(true)
                AccountRequests.getInstance()
                    .deactivateAccount(customerAccount.getId())
            }
            .negativeText(
                getString(
                    StringRes.rejectDialogNegative
                )
            )
            .show()
    }


    /**
     * Builds a confirmation sheet whose four texts depend on which remove label the caller passes.
     * The label works as a selector: it is compared with the removeCard, removeLoyaltyCard and
     * removeLinkedAccount strings, and any other text gets the close-account wording.
     */
    private fun onRemoveClicked(customerAccount: CustomerAccount, text: String) {
        val dialog = BottomSheetDialog.create(requireContext())
        val option1: String
        val okAction: String
        val option2: String
        val cancelAction: String
        if (text == getString(StringRes.removeCard)) {
            option1 = getString(StringRes.removeCardTitle)
            okAction = getString(StringRes.removeCardMessage)
            option2 = getString(StringRes.removeCardConfirm)
            cancelAction = getString(StringRes.removeCardCancel)
        } else if (text == getString(StringRes.removeLoyaltyCard)) {
            option1 = getString(StringRes.removeLoyaltyTitle)
            okAction = getString(StringRes.removeLoyaltyMessage)
            option2 = getString(StringRes.removeConfirm)
            cancelAction = getString(StringRes.removeCancel)
        } else if (text == getString(StringRes.removeLinkedAccount)) {
            option1 = getString(StringRes.removeLinkedTitle)
            okAction = getString(StringRes.removeLinkedMessage)
            option2 = getString(StringRes.removeLinkedAccount)
            cancelAction = getString(StringRes.removeLinkedCancel)
        } else {
            option1 = getString(StringRes.closeAccountTitle)
            okAction = getString(StringRes.closeAccountMessage)
            option2 = getString(StringRes.removeConfirm)
            cancelAction = getString(StringRes.removeCancel)
        }

        // The listener tells the two sheet buttons apart by their view tag. One tag only
        // dismisses. The other shows progress, sends renameAccount with the account's id and type,
        // then dismisses. A null view or any other tag does nothing.
        val delete = BottomSheetDialog.ActionBuilder().onClickListener { v ->
            if (v != null) {
                if (v.tag == StringTable.decode(66994)) {
                    dialog.dismiss()
                } else if (v.tag == StringTable.decode(66995)) {
                    showProgress(true)
                    AccountRequests.getInstance()
                        .renameAccount(customerAccount.getId(), customerAccount.getType())
                    dialog.dismiss()
                }
            }
        }.build()
        dialog.addFullAction(delete, option1, okAction, option2, cancelAction)
        dialog.showTransparent(requireActivity())
        dialog.show()
    }

    /**
     * One-time pager setup. It creates the adapter over the shared accounts list and sizes the
     * pager and shadow to the screen width. It also wires the page-change listener that drives
     * handlePageChange.
     */
    private fun setupViewPager() {
        accountAdapter = AccountPagerAdapter(accounts, true, this)
        binding.indicator.count = accounts.size
        binding.viewPager.setPageTransformer(true, PageScaleTransformer())
        // A negative page margin pulls neighbouring cards under the current one. Combined with the
        // side padding, this lets the edges of adjacent cards show.
        binding.viewPager.pageMargin = ThemeUtils.dpToPx(requireContext(), -20F)
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = accountAdapter
        // The pager's own state saving is turned off. The restored position comes from
        // currentPagerPosition and the stored account id, not from the view's saved instance
        // state.
        binding.viewPager.isSaveEnabled = false

        val screenSize = ThemeUtils.getScreenSize(requireContext())
        // Card sizes are scaled against a 375 px wide design.
        val ratio = screenSize.x / 375F
        val layoutParams = binding.viewPager.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = screenSize.x
        // Keeps the card aspect at 160:375. The width is an Int, so it is divided by a float
        // literal here to avoid integer truncation.
        layoutParams.height = (160F * (layoutParams.width / 375F)).toInt()
        binding.viewPager.layoutParams = layoutParams
        binding.viewPager.setPadding((55 * ratio).toInt(), 0, (55 * ratio).toInt(), 0)
        val shadowLayoutParams =
            binding.cardShadowImage.layoutParams as LinearLayout.LayoutParams
        shadowLayoutParams.height = (12F * ratio).toInt()
        // Fades the card shadow from fully transparent (0) to opaque (255) over the platform's
        // short animation time. The page-change listener receives the animator.
        val shadowAnimator = ValueAnimator.ofInt(0, 255)
        shadowAnimator.duration =
            resources.getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
        shadowAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.cardShadowImage
                    .imageAlpha = valueAnimator.animatedValue as Int
            }
        }
        onPageChangeListener = WalletPageChangeListener(this, shadowAnimator)
        binding
            .viewPager
            .addOnPageChangeListener(onPageChangeListener);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        // Any customer event ends the refresh spinner and progress. The account list is reloaded,
        // with refresh off, only when the event carries a customer.
        binding.swipeRefreshLayout.isRefreshing = false
        showProgress(false)
        if (event.customer != null) {
            refreshList(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountAcceptedEvent(event: CustomerAccountAcceptedEvent) {
        if (event.errorMessage == null) {
            // On success, focus is reset before the reload. setAccountListView will then pick the
            // default account, or the stored id, rather than the old position.
            setFocusedAccountToDefault()
        }
        handleAcceptRejectResponse(
            event.errorMessage, getString(
                StringRes.accountAcceptedMessage
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountRejectedEvent(event: ListEvent) {
        if (event.errorMessage == null) {
            setFocusedAccountToDefault()
        }
        handleAcceptRejectResponse(
            event.errorMessage, getString(
                StringRes.accountRejectedMessage
            )
        )
    }

    /**
     * Shared ending for the accept and reject responses. On success it forces a fresh list and
     * shows the given message; on failure it forwards the error text to the alert helper.
     */
    private fun handleAcceptRejectResponse(
        errorResponse: String?,
        successMessage: String
    ) {
        showProgress(false)
        if (errorResponse == null) {
            refreshList(true)
            AppConfig.getInstance().showMessage(requireContext(), successMessage)
        } else {
            postErrorTypeAlerterEvent(errorResponse)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetDefaultAccountResponseEvent(event: FieldException) {
        showProgress(false)
        if (event.errorMessage == null) {
            refreshList(true)
            accountAdapter.notifyDataSetChanged()
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptAgreementResponseEvent(event: AcceptAgreementResponseEvent) {
        showProgress(false)
        if (event.errorMessage != null) {
            postErrorTypeAlerterEvent(event.errorMessage)
        } else {
            // On success, open dialogs close, the customer delivered by live data is marked
            // SIGNED, and the add-money flow runs again. A signed customer with complete KYC
            // passes its check.
            val dialogManager = DialogManager.getInstance()
            dialogManager.dismissAll(requireContext())
            // Observed with the fragment as owner, not viewLifecycleOwner, so this observer stays
            // registered for the fragment's lifetime rather than the view's.
            this.getHostActivity().customerLiveData().observe(this)
            { customer: Customer ->
                customer.setSignedStatus(
                    Customer.SignedStatusEnum.SIGNED
                )
            }
            // Calls updateSetting(false) and then starts the add-money flow again.
            CustomerService.getInstance().updateSetting(false)
            onAddMoneyClicked()
        }
    }

    /**
     * Clears the focused position and asks CustomerStore to load the account list, passing false
     * and a WalletAccountSubscriber bound to this fragment.
     */
    private fun setFocusedAccountToDefault() {
        currentPagerPosition = null

        CustomerStore.getInstance().loadAccountList(WalletAccountSubscriber(this), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountRemovedEvent(event: DetailedException) {
        // On success, focus is reset and a fresh list is requested. Navigation to openAbout
        // happens whether or not the removal succeeded.
        showProgress(false)
        if (event.errorMessage == null) {
            setFocusedAccountToDefault()
            refreshList(true)
        }
        // A loyalty-type detail also calls CustomerService.updateSetting(false) before navigating.
        if (AccountHelper.isLoyaltyType(event.getDetail())) {
            CustomerService.getInstance().updateSetting(false)
            navController.navigate(WalletFragmentDirections.openAbout())
        } else {
            navController.navigate(WalletFragmentDirections.openAbout())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountListEvent(event: AccountListDirections) {
        // Only an event that carries an account list triggers a reload, and that reload uses
        // refresh false.
        if (event.getAccounts() != null) refreshList(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardInquiryResponseEvent(event: TopUpCardResult?) {
        if (event != null) {
            if (event.transaction != null) {
                showProgress(false)
                val transaction = event.transaction
                if (!CollectionUtils.isEmpty(transaction.availableAccounts)) {
                    navController.navigate(
                        WalletFragmentDirections.openPair(
                            JsonUtils.toJson(transaction),
                            StringTable.decode(67073)
                        )
                    )
                } else {
                    navController.navigate(WalletFragmentDirections.openCategory(JsonUtils.toJson(transaction)))
                }
            } else {
                showProgress(false)
                postErrorTypeAlerterEvent(event.errorMessage)
            }
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(getString(FallbackStringRes.genericError))
        }
    }

    /**
     * The flag is passed straight to accountsLiveData. Callers pass true after a change or on
     * pull-to-refresh, and false otherwise. The observer is tied to the view lifecycle, so it
     * stops when the view is destroyed.
     */
    private fun refreshList(refresh: Boolean) {
        this.getHostActivity().accountsLiveData(refresh).observe(
            viewLifecycleOwner,
            LiveDataLambdaObserver { setAccountListView(it as CustomerAccounts?) }
        )
    }

    /**
     * Handles refreshed account list.
     */
    private fun setAccountListView(customerAccounts: CustomerAccounts?) {
        // Handles a delivered account list. It spots newly added accounts, replaces the shared
        // list, resets the adapter, chooses the focused position and redraws the panel. A null
        // list only stops the refresh spinner.
        binding.swipeRefreshLayout!!.isRefreshing = false
        customerAccounts?.let {
            val accounts = customerAccounts.getAccounts()
            // New-account detection runs only when a list was already shown. HashSet.add returns
            // true for an id not seen before. For example, old ids {1, 2} and new ids {1, 2, 3}
            // store 3 as last focused and clear the position. If several ids are new, the last one
            // wins.
            if (this.accounts.size > 0) {
                val originalAccountIds = HashSet<Int?>()
                for (customerAccount: CustomerAccount in this.accounts) {
                    originalAccountIds.add(customerAccount.getId())
                }
                for (customerAccount: CustomerAccount in accounts) {
                    if (originalAccountIds.add(customerAccount.getId())) {
                        currentPagerPosition = null
                        AppConfig.getInstance()
                            .setWalletLastFocusedAccountId(customerAccount.getId())
                    }
                }
            }
            this.accounts.clear()
            // The adapter is notified after clearing and again after refilling, so it never sees
            // the list change without a notification.
            accountAdapter.notifyDataSetChanged()
            if (!CollectionUtils.isEmpty(accounts)) {
                this.accounts.addAll(accounts)
            }
            accountAdapter.notifyDataSetChanged()

            // Detaching and reattaching the adapter makes the ViewPager drop its cached pages and
            // build them again from the new list.
            binding.viewPager.adapter = null
            binding.viewPager.adapter = accountAdapter

            if (currentPagerPosition == null) {
                val defaultAccountId: Int? = AppConfig.getInstance().getWalletLastFocusedAccountId()
                // A stored id of -1 means focus the account flagged isDefaultAccount. Any other
                // value, null included, is matched against account ids. If nothing matches, the
                // position stays null.
                if (defaultAccountId != null && defaultAccountId == -1) {
                    for (i in this.accounts.indices) {
                        if (this.accounts[i].isDefaultAccount) {
                            currentPagerPosition = accountAdapter.mapIndexForView(i)
                            break
                        }
                    }
                } else {
                    for (i in this.accounts.indices) {
                        if (this.accounts[i].getId() == defaultAccountId) {
                            currentPagerPosition = accountAdapter.mapIndexForView(i)
                            break
                        }
                    }
                }
            }

            // The bound is the data list size. A position at or beyond it, such as 5 with 3
            // accounts, falls back to 0. A position still null also becomes 0.
            val mappedCount = this.accounts.size
            if (currentPagerPosition != null) {
                if (currentPagerPosition!! >= mappedCount) {
                    currentPagerPosition = 0
                }
            } else {
                currentPagerPosition = 0
            }
            binding.viewPager.currentItem = currentPagerPosition!!
            binding.indicator.count = mappedCount
            // Called directly because setting currentItem may not fire the page-change callback
            // when the position is unchanged. The shadow is then shown at full opacity.
            handlePageChange(currentPagerPosition!!)
            binding.cardShadowImage.imageAlpha = 255
        }
    }

    override fun onRefresh() {
        // Keeps the spinner visible. setAccountListView or onCustomerEvent switches it off when a
        // response arrives.
        binding.swipeRefreshLayout.isRefreshing = true
        CustomerService.getInstance().updateSetting(false)
        refreshList(true)
    }

    override fun onResume() {
        super.onResume()
        CustomerService.getInstance().updateSetting(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed and the binding is dropped after super returns. _binding is
        // still set at that point, so the read here is valid.
        binding.viewPager.removeOnPageChangeListener(onPageChangeListener)
        _binding = null
    }

    private fun setCommonInformation(accountName: String) {
        // Shared by every panel builder: it always makes the name label visible before setting its
        // text.
        binding.accountNameText.visibility = View.VISIBLE
        binding.accountNameText.text = accountName
    }

    /**
     * Panel for the main account. The title comes from InitMessages, not from the account's alias.
     * The layout is inflated without attaching and is added only after every button is wired.
     */
    private fun switchMainAccountState(
        mainAccount: CustomerAccount
    ) {
        // Each panel builder starts by emptying the container, so only one panel is ever present.
        binding.nestedScrollView.removeAllViews()
        val mainAccountActionLayout = LayoutInflater.from(requireContext())
            .inflate(
                LayoutIds.mainAccountActions, binding.nestedScrollView, false
            )
        val mainAccountTitle = InitMessages.getInstance().getString(
            StringTable.decode(
                67053
            )
        )
        setCommonInformation(mainAccountTitle)
        setupAvailableActionButtons(mainAccountActionLayout, mainAccount)
        setupSetAsDefaultButton(mainAccountActionLayout, mainAccount)
        setupTransactionsButton(mainAccountActionLayout)
        setupDetailedInformationButton(mainAccountActionLayout)
        binding.nestedScrollView.addView(mainAccountActionLayout)
    }

    /**
     * Panel for shared accounts. It has the same action, default, transactions and details buttons
     * as the main account, plus a holder strip and a close-account button, and it uses the account
     * alias as its title.
     */
    private fun switchSharedAccountState(sharedAccount: CustomerAccount) {
        binding.nestedScrollView.removeAllViews()
        val sharedAccountLayout = LayoutInflater.from(requireContext())
            .inflate(
                LayoutIds.sharedAccountActions, binding.nestedScrollView, false
            )
        val accountName = sharedAccount.getAlias()
        setCommonInformation(accountName)
        setupAvailableActionButtons(sharedAccountLayout, sharedAccount)
        setupSetAsDefaultButton(sharedAccountLayout, sharedAccount)
        setupTransactionsButton(sharedAccountLayout)
        setupDetailedInformationButton(sharedAccountLayout)
        setupAccountHolders(sharedAccountLayout, sharedAccount)
        setupAccountClose(sharedAccountLayout, sharedAccount)
        binding.nestedScrollView.addView(sharedAccountLayout)
    }

    /**
     * Unknown account types get an empty panel; the name label keeps whatever it showed before.
     */
    private fun switchUnsupportedAccountState() {
        binding.nestedScrollView.removeAllViews()
    }

    private fun setupAccountClose(
        layout: View,
        sharedAccount: CustomerAccount
    ) {
        val closeAccount = layout.findViewById<View>(ViewIds.closeAccountButton)
        // Close confirmation for a shared account. As in onRemoveClicked, one button tag
        // dismisses. The other shows progress, sends renameAccount with the account's id and type,
        // and dismisses.
        closeAccount.setOnClickListener {
            val dialog = BottomSheetDialog.create(requireActivity())
            val option1 = getString(StringRes.closeAccountTitle)
            val okAction = getString(StringRes.closeAccountMessage)
            val cancel = getString(StringRes.removeCancel)
            val cancelAction = getString(StringRes.removeConfirm)
            val delete = BottomSheetDialog.ActionBuilder().onClickListener { v ->
                if (v.tag == StringTable.decode(67005)) {
                    dialog.dismiss()
                } else if (v.tag == StringTable.decode(67006)) {
                    showProgress(true)
                    AccountRequests.getInstance()
                        .renameAccount(sharedAccount.getId(), sharedAccount.getType())
                    dialog.dismiss()
                }
            }.build()
            dialog.addFullAction(delete, option1, okAction, cancelAction, cancel)
            dialog.showTransparent(requireActivity())
            dialog.show()
        }
    }

    private fun setupAccountHolders(
        layout: View,
        sharedAccount: CustomerAccount
    ) {
        // Shows the holders of a shared or joint account in a horizontal list.
        val userCountCardView =
            layout.findViewById<MaterialCardView>(ViewIds.userCountCard)
        val recyclerView = layout.findViewById<RecyclerView>(
            ViewIds.holdersRecyclerView
        )
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val accountHolders = sharedAccount.sharedAccountDetail.holders
        val filterAccountHolders = ArrayList<CustomerAccountHolder>()
        for (holder: CustomerAccountHolder in accountHolders) {
            // Holders whose status equals a fixed StringTable value are left out of the list.
            if (holder.status != StringTable.decode(67008)) {
                filterAccountHolders.add(holder)
            }
        }
        val adapter =
            WalletAccountHolderAdapter(filterAccountHolders)
        recyclerView.adapter = adapter
        // Caps how many holders the adapter reports. For example, 8 holders with 1 excluded leaves
        // 7, which is above 6, so 6 are shown, or 5 on narrow screens. The card is made visible
        // only when at least one holder remains.
        if (filterAccountHolders.size <= maxHolderItemCount) {
            adapter.setItemCount(filterAccountHolders.size)
        } else {
            adapter.setItemCount(maxHolderItemCount)
        }
        if (filterAccountHolders.size > 0) {
            userCountCardView.visibility = View.VISIBLE
        }
    }

    /**
     * Panel for joint accounts. It has two modes that depend on the shared status.
     */
    private fun switchLinkedAccountState(linkedAccount: CustomerAccount) {
        binding.nestedScrollView.removeAllViews()
        val linkedAccountActionLayout = LayoutInflater.from(requireContext())
            .inflate(
                LayoutIds.linkedAccountActions, binding.nestedScrollView, false
            )
        val accountName = linkedAccount.getAlias()
        setCommonInformation(accountName)
        val linkedAccountOwnerActionLayout = linkedAccountActionLayout.findViewById<View>(
            ViewIds.ownerActionLayout
        )
        val sharedStatus = linkedAccount.sharedAccountDetail.sharedStatus
        // Pending mode, where isSpecialType is true: the normal action area is hidden, the owner
        // area is shown with the inviter, add-money and QR are disabled, and accept and reject act
        // on the focused account when clicked.
        if (AccountHelper.isSpecialType(sharedStatus)) {
            linkedAccountActionLayout.findViewById<View>(
                ViewIds.accountActionLayout
            ).visibility = View.GONE
            linkedAccountOwnerActionLayout.visibility = View.VISIBLE
            disableAvailableActionButtons(linkedAccountActionLayout)
            showOwnerInviter(linkedAccountActionLayout, linkedAccount)
            linkedAccountActionLayout.findViewById<View>(
                ViewIds.acceptButton
            ).setOnClickListener {
                val customerAccount =
                    currentAccount
                onAcceptClicked(customerAccount)
            }
            linkedAccountActionLayout.findViewById<View>(ViewIds.rejectButton)
                .setOnClickListener {
                    val customerAccount =
                        currentAccount
                    onRejectClicked(customerAccount)
                }
        } else {
            // Active mode: the remove button appears only for a status that passes isStandardType.
            // It reuses onRemoveClicked with the linked-account label, so that label selects the
            // linked-account wording.
            if (AccountHelper.isStandardType(linkedAccount.sharedAccountDetail.sharedStatus)) {
                linkedAccountActionLayout.findViewById<View>(
                    ViewIds.removeLinkedButton
                ).visibility = View.VISIBLE
                linkedAccountActionLayout.findViewById<View>(
                    ViewIds.removeLinkedButton
                ).setOnClickListener {
                    val cardDeleteText = getString(StringRes.removeLinkedAccount)
                    onRemoveClicked(linkedAccount, cardDeleteText)
                }
            }
            linkedAccountActionLayout.findViewById<View>(
                ViewIds.accountActionLayout
            ).visibility = View.VISIBLE
            linkedAccountOwnerActionLayout.visibility = View.GONE
            setupAvailableActionButtons(linkedAccountActionLayout, linkedAccount)
            setupSetAsDefaultButton(linkedAccountActionLayout, linkedAccount)
            setupTransactionsButton(linkedAccountActionLayout)
            setupDetailedInformationButton(linkedAccountActionLayout)
            setupAccountHolders(linkedAccountActionLayout, linkedAccount)
        }
        binding.nestedScrollView.addView(linkedAccountActionLayout)
    }

    /**
     * Credit cards open the details destination; every other type opens openSearch. In both cases
     * the account is sent as JSON.
     */
    private fun setupDetailedInformationButton(layout: View) {
        val detailsButton = layout.findViewById<View>(
            ViewIds.detailsButton
        )
        detailsButton.setOnClickListener {
            val customerAccount = currentAccount
            if (AccountHelper.isCreditCardType(customerAccount.getType())) {
                navController.navigate(WalletFragmentDirections.openDetails(JsonUtils.toJson2(customerAccount)))
            } else {
                navController.navigate(WalletFragmentDirections.openSearch(JsonUtils.toJson2(customerAccount)))
            }
        }
    }

    /**
     * Disables but does not hide the add-money and QR buttons, so they stay visible yet cannot be
     * tapped.
     */
    private fun disableAvailableActionButtons(layout: View) {
        val addMoney = layout.findViewById<View>(ViewIds.addMoneyButton)
        val qrPayment = layout.findViewById<View>(ViewIds.qrPaymentButton)
        addMoney.isEnabled = false
        qrPayment.isEnabled = false
    }

    private fun setupAvailableActionButtons(
        layout: View,
        account: CustomerAccount
    ) {
        // Both buttons start hidden and appear only when the account's action list contains their
        // key. An account with no actions therefore shows neither.
        val addMoney = layout.findViewById<View>(ViewIds.addMoneyButton)
        val qrPayment = layout.findViewById<View>(ViewIds.qrPaymentButton)
        addMoney.visibility = View.GONE
        qrPayment.visibility = View.GONE
        if (!CollectionUtils.isEmpty(account.actions)) {
            val actions = account.actions
            for (action in actions) {
                if (action.key == StringTable.decode(67009)) {
                    addMoney.visibility =
                        if (action.isVisible()) View.VISIBLE else View.GONE
                    addMoney.visibility = if (action.isEnabled()) View.VISIBLE else View.GONE
                    addMoney.setOnClickListener { onAddMoneyClicked() }
                } else if (action.key == StringTable.decode(67010)) {
                    qrPayment.visibility =
                        if (action.isVisible()) View.VISIBLE else View.GONE
                    qrPayment.visibility = if (action.isEnabled()) View.VISIBLE else View.GONE
                    qrPayment.setOnClickListener { onQrPaymentClicked() }
                }
            }
        }
    }

    /**
     * The button is shown only for an account that is not already the default and whose actions
     * pass AccountHelper.hasVisibleAction. The click listener is attached even when the button is
     * hidden.
     */
    private fun setupSetAsDefaultButton(
        linkedAccountActionLayout: View,
        account: CustomerAccount
    ) {
        val setAsDefaultButton = linkedAccountActionLayout.findViewById<View>(
            ViewIds.setAsDefaultButton
        )
        if (!account.isDefaultAccount()) {
            val actions = account.actions
            if (AccountHelper.hasVisibleAction(actions)) {
                setAsDefaultButton.visibility = View.VISIBLE
            } else {
                setAsDefaultButton.visibility = View.GONE
            }
        } else {
            setAsDefaultButton.visibility = View.GONE
        }
        setAsDefaultButton.setOnClickListener { onSetAsDefaultAccountClicked() }
    }

    private fun setupTransactionsButton(layout: View) {
        val transactionButton = layout.findViewById<View>(
            ViewIds.transactionsButton
        )
        transactionButton.setOnClickListener { onTransactionsButtonClicked() }
    }

    /**
     * Sets the remove button's label and, on click, passes the same label to onRemoveClicked,
     * where it selects the dialog wording. The two strings must stay equal for the right wording
     * to appear.
     */
    private fun setupRemoveCardButton(layout: View, cardDeleteText: String) {
        val removeCardButton = layout.findViewById<LinearLayout>(
            ViewIds.removeCardButton
        )
        val removeCardText = layout.findViewById<StcTextView>(
            ViewIds.removeCardText
        )
        removeCardText.text = cardDeleteText
        removeCardButton.setOnClickListener {
            val customerAccount =
                currentAccount
            onRemoveClicked(customerAccount, cardDeleteText)
        }
    }

    /**
     * Replaces the add-money and QR labels with texts from InitMessages. Only the blocked-status
     * branch of switchCreditCardState calls it.
     */
    private fun setupBlockedStatus(layout: View) {
        val addMoneyText = layout.findViewById<TextView>(
            ViewIds.addMoneyText
        )
        addMoneyText.text =
            InitMessages.getInstance().getString(StringTable.decode(67014))
        val qrPaymentText = layout.findViewById<TextView>(
            ViewIds.qrPaymentText
        )
        qrPaymentText.text =
            InitMessages.getInstance().getString(StringTable.decode(67015))
    }

    /**
     * Panel for credit cards. The common buttons are wired first, then the card's status decides
     * the rest.
     */
    private fun switchCreditCardState(creditCard: CustomerAccount) {
        binding.nestedScrollView.removeAllViews()
        val creditCardActionLayout = LayoutInflater.from(requireContext())
            .inflate(
                LayoutIds.creditCardActions, binding.nestedScrollView, false
            )
        val accountName = creditCard.getAlias()
        setCommonInformation(accountName)
        setupAvailableActionButtons(creditCardActionLayout, creditCard)
        setupTransactionsButton(creditCardActionLayout)
        setupDetailedInformationButton(creditCardActionLayout)
        val cardDeleteText = getString(StringRes.removeCard)
        setupRemoveCardButton(creditCardActionLayout, cardDeleteText)
        val blockedInformationContainer = creditCardActionLayout.findViewById<MaterialCardView>(ViewIds.blockedInformationContainer)
        val qrPayment = creditCardActionLayout.findViewById<View>(ViewIds.qrPaymentContainer)
        val setAsDefaultButton = creditCardActionLayout.findViewById<View>(
            ViewIds.setAsDefaultButton
        )
        // First status group: QR, set-as-default and the blocked notice are all hidden. Second
        // group: QR and set-as-default are hidden, and the blocked notice is shown with relabelled
        // buttons. Any other status: the notice is hidden and set-as-default follows the usual
        // rule.
        if (AccountHelper.isOtherAccountType(creditCard.getCreditCardAccountDetail().getStatus())) {
            qrPayment.visibility = View.GONE
            setAsDefaultButton.visibility = View.GONE
            blockedInformationContainer.visibility = View.GONE
        } else if (AccountHelper.isOtherType(creditCard.getCreditCardAccountDetail().getStatus())) {
            qrPayment.visibility = View.GONE
            setAsDefaultButton.visibility = View.GONE
            blockedInformationContainer.visibility = View.VISIBLE
            setupBlockedStatus(creditCardActionLayout)
        } else {
            blockedInformationContainer.visibility = View.GONE
            setupSetAsDefaultButton(creditCardActionLayout, creditCard)
        }
        binding.nestedScrollView.addView(creditCardActionLayout)
    }

    /**
     * Adds one card per Qitaf info message under the layout. The panel is newly inflated on every
     * switch, so messages do not pile up across page changes.
     */
    private fun setupQitafCards(creditCardActionLayout: View, creditCard: CustomerAccount) {
        val qitafLayout = creditCardActionLayout.findViewById<LinearLayout>(
            ViewIds.qitafLayout
        )
        qitafLayout.visibility = View.VISIBLE
        for (qitafInfo: String in creditCard.getLoyaltyAccountDetail().qitafDetail.infoMessages) {
            val view = LayoutInflater.from(
                requireContext()
            ).inflate(
                LayoutIds.qitafInfoItem, qitafLayout, false
            ) as MaterialCardView
            val qitafInfoText =
                view.findViewById<TextView>(ViewIds.qitafInfoText)
            qitafInfoText.text = qitafInfo
            qitafLayout.addView(view)
        }
    }

    private fun switchLoyaltyAccountState(loyaltyAccount: CustomerAccount) {
        binding.nestedScrollView.removeAllViews()
        val loyaltyAccountActionLayout = LayoutInflater.from(requireContext())
            .inflate(
                LayoutIds.loyaltyAccountActions, binding.nestedScrollView, false
            )
        // A null subtitle from AccountHelper.getAccountSubtitle throws at the !! below.
        val accountTitle = AccountHelper.getAccountSubtitle(loyaltyAccount, requireContext())
        setCommonInformation(accountTitle!!)
        setupAvailableActionButtons(loyaltyAccountActionLayout, loyaltyAccount)
        val cardDeleteText = getString(StringRes.removeLoyaltyCard)
        setupRemoveCardButton(loyaltyAccountActionLayout, cardDeleteText)
        // Qitaf cards are added only when the loyalty detail's type passes
        // AccountHelper.isQitafType.
        if (AccountHelper.isQitafType(loyaltyAccount.getLoyaltyAccountDetail().type)) {
            setupQitafCards(loyaltyAccountActionLayout, loyaltyAccount)
        }
        setupSetAsDefaultButton(loyaltyAccountActionLayout, loyaltyAccount)
        setupTransactionsButton(loyaltyAccountActionLayout)
        binding.nestedScrollView.addView(loyaltyAccountActionLayout)
    }

    /**
     * Fills the inviter area of a pending joint account from the first holder whose status matches
     * a fixed StringTable value. It uses that holder's name, the local contacts display name for
     * it, and its image URL. With no matching holder, all three keep their starting values.
     */
    private fun showOwnerInviter(
        loyaltyAccountActionLayout: View,
        linkedAccount: CustomerAccount
    ) {
        var ownerName = StringTable.decode(67032)
        var contactName: String? = StringTable.decode(67032)
        var img = StringTable.decode(67032)
        val holders = linkedAccount.sharedAccountDetail.holders
        for (holder: CustomerAccountHolder in holders) {
            if (holder.status != StringTable.decode(67033)) {
                continue
            }
            ownerName = holder.getName()
            val contactsRepository = ContactsRepository.resolve(
                requireContext()
            )
            // The contacts lookup is keyed by the holder's name. The matched display name feeds
            // the title, while the name view below shows the holder's own name.
            contactName = contactsRepository.getDisplayName(holder.getName())
            img = if (holder.imageUrl != null) holder.imageUrl else StringTable.decode(67032)
            break
        }
        val imageView = loyaltyAccountActionLayout.findViewById<ImageView>(
            ViewIds.inviterImage
        )
        val textView = loyaltyAccountActionLayout.findViewById<StcTextView>(
            ViewIds.inviterTitle
        )
        val nameView = loyaltyAccountActionLayout.findViewById<StcTextView>(
            ViewIds.inviterName
        )
        if (!contactName.isNullOrEmpty()) {
            // When the trimmed contact name splits into more than one part, everything from its
            // last space onward is removed, so only the leading words go into the formatted title.
            // If the name is empty, only the label is shown.
            val arrayName = contactName.trim().split(StringTable.decode(67036)).toTypedArray()
            if (arrayName.size > 1) {
                contactName = contactName.substring(0, contactName.lastIndexOf(' '))
            }
            if (contactName.isNotEmpty()) {
                val title = String.format(
                    StringTable.decode(67038),
                    getString(StringRes.inviterLabel),
                    contactName
                )
                textView.text = title
            } else {
                textView.text = getString(StringRes.inviterLabel)
            }
        } else {
            textView.text = getString(StringRes.inviterLabel)
        }
        // The image loads as a 27 × 27 circle. The view is hidden afterwards if the resolved image
        // string is empty.
        imageView.loadImage(img, ImageShapes.CIRCLE, width = 27, height = 27)
        if (img.isEmpty()) {
            imageView.visibility = View.GONE
        }
        nameView.text = ownerName
    }

    companion object
}
