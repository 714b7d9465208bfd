package sa.com.brasafen.ui.fragment.home

import android.content.Intent
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.Customer
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.TransactionInfo
import io.swagger.client.model.TransactionList
import io.swagger.client.models.CustomerIDExpiryPopup
import io.swagger.client.models.CustomerVerificationOptionV2
import io.swagger.client.models.OptOutJourney
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.ui.qattah.model.CreateQattahVM
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact
import app.support.AccountHelper
import app.support.ActionFactory
import app.support.AuthRepository
import app.support.CategoryNavFactory
import app.support.DisplayUtils
import app.support.Drawables
import app.support.FragmentNavHelper
import app.support.GiftBoxDetailResult
import app.support.GiftBoxTypes
import app.support.HomeCallbacks
import app.support.HomeSheetCallback
import app.support.IntentUtils
import app.support.LocaleManager
import app.support.MainActivity
import app.support.NavigationUtils
import app.support.Payload
import app.support.SessionManager
import app.support.StringTable
import app.support.ViewIds
import app.support.WebUrlBuilder
import app.support.loadImage
import app.support.toJson

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener, HomeCallbacks {

    private var customerAccounts: CustomerAccounts? = null
    private var customerMaximumLimit: String? = null
    private var renewIDPopUpContent: CustomerIDExpiryPopup? = null

    private fun handleGiftBoxDetailResponse(response: GiftBoxDetailResult) {
        if (GiftBoxTypes.isDetailTypeEligible(response.detail)) {
            val detail = response.detail
            if (TextUtils.equals(detail.type, StringTable.decode(46231))) {
                // With no punch card detail this returns silently, and no error is shown.
                val punchCardDetail = detail.punchCardDetail ?: return
                if (CollectionUtils.isEmpty(punchCardDetail.steps)) {
                    // Falls back to 0 when the controller has no current destination.
                    val currentId = getNavController().currentDestination?.id ?: 0
                    getNavController().navigate(
                        ActionFactory.openCardDetails(response.detail.toJson(), currentId)
                    )
                } else {
                    getNavController().navigate(
                        ActionFactory.openCodeTarget(response.detail.toJson())
                    )
                }
            } else {
                getNavController().navigate(
                    ActionFactory.openGiftBoxDetails(response.detail.toJson())
                )
            }
        } else {
            // Ineligible detail types show an error instead of navigating.
            FragmentNavHelper.getHostActivity(this).showGiftBoxError()
        }
    }

    private fun handleOpenStcBank() {
        context?.let { ctx ->
            IntentUtils.openAppOrStore(ctx)
        }
    }

    fun handleTransactionResponse(response: Payload, pendingTab: Boolean) {
        // Views are touched only while the fragment is attached and not being removed, so a late
        // response is dropped rather than updating a detached layout.
        if (response.valueSet && isAdded() && !isRemoving()) {
            (response.value as TransactionList?)?.let { transactions ->
                // show at most the first five transactions
                if (transactions.transactions.size > 5) {
                    // subList is a view over the response list and is not copied. For example, 8
                    // transactions show indices 0 to 4.
                    refreshTransactionsLayout(transactions.transactions.subList(0, 5), pendingTab)
                } else {
                    refreshTransactionsLayout(transactions.transactions, pendingTab)
                }
            } ?: run {
                // A response with a null value still redraws with an empty list, so earlier rows
                // are cleared.
                refreshTransactionsLayout(ArrayList(), pendingTab)
            }
        }
    }

    private fun hideHomeExpandedServices() {
        binding.apply {
            bankMigrationNotification.root.visibility = View.GONE
            riyadhSeasonCashback.riyadhSeasonCashbackContainer.visibility = View.GONE
            incomingQattahRecyclerView.visibility = View.GONE
            infoBoxMainInclude.root.visibility = View.GONE
            qitafInclude.root.visibility = View.GONE
            verificationMessageInclude.root.visibility = View.GONE
            NotfyOFAccountDownGradedInclude.root.visibility = View.GONE
            giftInclude.root.visibility = View.GONE
            movenLayout.visibility = View.GONE
            transactionsInclude.root.visibility = View.GONE
        }
    }

    private fun hideHomePageComponent() {
        binding.apply {
            movenLayout.visibility = View.GONE
            giftInclude.root.visibility = View.GONE
            transactionsInclude.root.visibility = View.GONE
            qitafInclude.root.visibility = View.GONE
            infoBoxMainInclude.root.visibility = View.GONE
            incomingQattahRecyclerView.visibility = View.GONE
            // Removes any drawables set around the account name as part of the downgraded layout.
            accountNameText.setCompoundDrawables(null, null, null, null)
        }
    }

    fun hideLoadingTransactionShimmer() {
        binding.transactionsInclude.loadingTransactionShimmer.visibility = View.GONE
    }

    private fun hideScreenContent() {
        binding.run {
            servicesViewPager.visibility = View.GONE
            viewPagerIndicator.visibility = View.GONE
            bottomSheet.visibility = View.GONE
            fab.visibility = View.GONE
            composeBannerView.visibility = View.GONE
            inbox.visibility = View.GONE
            activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigation)?.visibility = View.GONE
            // Adds 16 dp above and below the account layout once the surrounding navigation is
            // hidden.
            accountLayout.setPadding(
                0,
                DisplayUtils.dpToPx(requireContext(), 16.0f),
                0,
                DisplayUtils.dpToPx(requireContext(), 16.0f)
            )
            // Leaves logout as the only visible action on the stripped-down screen.
            logout.visibility = View.VISIBLE
            logout.setOnClickListener { this@HomeFragment.logout() }
        }
    }

    private fun initBottomSheet() {
        BottomSheetBehavior.from(binding.bottomSheet).run {
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(HomeSheetCallback(this@HomeFragment))
            binding.fab.setOnClickListener {
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    // Scrolls back to the top before collapsing, so the collapsed sheet shows its
                    // first content. Dragging and settling states are ignored by the click.
                    binding.homeScrollView.smoothScrollTo(0, 0)
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            // let a drag on the fab move the bottomSheet
            binding.fab.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.actionMasked == MotionEvent.ACTION_MOVE) onTouchEvent(
                    binding.homeCoordinator, binding.bottomSheet, event
                )
                // Returning false leaves the event unconsumed, so the fab's click listener still
                // fires after a drag.
                false
            }
        }

        // set scroll view height
        val displayMetrics = DisplayMetrics().also {
            FragmentNavHelper.getHostActivity(this).windowManager.defaultDisplay.getMetrics(it)
        }
        binding.homeScrollView.layoutParams = binding.homeScrollView.layoutParams.apply {
            // For example, a 2000 px tall display gives a 1600 px scroll view.
            height = (displayMetrics.heightPixels * 0.80).toInt()
        }
    }

    private fun isDownGradedFlow(): Boolean {
        val redirectKey = SessionManager.getInstance().getOptOutJourney()?.redirectKey
        return redirectKey == WebUrlBuilder.loginUrl ||
                redirectKey == WebUrlBuilder.homeUrl ||
                redirectKey == WebUrlBuilder.privacyUrl ||
                redirectKey == WebUrlBuilder.helpUrl ||
                redirectKey == WebUrlBuilder.termsUrl
    }

    private fun isGracePeriodFlow(): Boolean {
        return SessionManager.getInstance().getOptOutJourney()?.redirectKey ==
                WebUrlBuilder.faqUrl
    }

    // limit is reached when no limit is available and the balances differ
    private fun isMaxLimit(): Boolean {
        // Returns true only when availableLimit is exactly 0.0 and the two balances differ. Null
        // accounts or a null availableLimit give false. Both balances are typed Any, so the
        // comparison uses equals(); a missing balance becomes Int 0, which does not equal a
        // non-Int zero.
        return customerAccounts?.let { accounts ->
            val accountDetail = AccountHelper.findPreferredAccount(accounts.accounts)?.accountDetail
            val balance: Any = accountDetail?.balance ?: 0
            val currentBalance: Any = accountDetail?.currentBalance ?: 0
            accounts.availableLimit?.toDouble() == 0.0 && balance != currentBalance
        } ?: false
    }

    private fun loadAccounts() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission, including null, overwrites customerAccounts.
        FragmentNavHelper.getHostActivity(this).accountsLive(false).observe(viewLifecycleOwner, { r: CustomerAccounts? ->
            customerAccounts = r
            setCustomerAccountInfo()
        })
    }

    private fun loadCustomerDetails() {
        loadAccounts()
        FragmentNavHelper.getHostActivity(this).customerLive().observe(viewLifecycleOwner, { customer: Customer ->
            val allowedServices = SessionManager.getInstance().allowedServices
            val informationBox = SessionManager.getInstance().informationBox
            val bottomNavView = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
            customerMaximumLimit = customer.maximumLimit

            // This runs on every customer emission. The else branch re-enables every bottom
            // navigation item, undoing an earlier downgraded state.
            if (customer.isDowngraded || isDownGradedFlow()) {
                disableHomePageComponent(bottomNavView)
                hideHomePageComponent()
            } else {
                bottomNavView?.menu?.let { menu ->
                    (0 until menu.size()).forEach { menu.getItem(it).isEnabled = true }
                }
            }
            // This throws if allowedServices has not been stored by the time the customer emits.
            populateServicesList(allowedServices!!, customer.isDowngraded || isDownGradedFlow())
            populateMainInfoBox(informationBox)
            loadCustomerVerification()

            // Only an explicit true stores the popup. False or null leave any earlier content in
            // place.
            customer.isIsIdExpired.takeIf { it == true }
                ?.let { renewIDPopUpContent = customer.customerIdExpiryPopup }
        })

        populateGiftBox(SessionManager.getInstance().banners ?: arrayListOf())
        val profileImageUrl = SessionManager.getInstance().getImageUrl()
        // Without a stored image URL the default picture is loaded. Otherwise it serves as the
        // placeholder.
        if (profileImageUrl == null) binding.profileImage.loadImage(
            Drawables.defaultProfilePicture,
            ImageShapes.CIRCLE
        ) else binding.profileImage.loadImage(
            profileImageUrl, ImageShapes.CIRCLE, Drawables.defaultProfilePicture
        )
    }

    private fun loadCustomerVerification() {
        SessionManager.getInstance().readStoredToken().run {
            // A referral is stored only when no token has been stored yet, using the saved
            // language id.
            if (this == null)
                SessionManager.getInstance()
                    .storeReferral(LocaleManager.getInstance().getSavedLanguageId(requireContext()))
        }

        SessionManager.getInstance().verification?.let { verification ->
            onCustomerVerification(verification)
        }
    }

    private fun logout() {
        // When the session is neither onboarded nor clean, logout does nothing.
        if (SessionManager.getInstance().isOnboarded() || !SessionManager.getInstance().isDirty) {
            // Unregisters before the activity finishes, so this fragment gets no further EventBus
            // events.
            EventBus.getDefault().unregister(this)
            AuthRepository.getInstance().requestActivationCode()
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra(StringTable.decode(46258), true)
            startActivity(intent)
            activity?.finish()
        }
    }

    private fun List<CustomerVerificationOptionV2>.mapCustomerVerificationOption(): List<CustomerVerificationOptionV2> {
        return mapNotNull {
            // Keeps only options whose status is explicitly false. Options with a null status are
            // dropped along with verified ones.
            if (it.verificationStatus == false) {
                it
            } else {
                null
            }
        }
    }

    private fun navigateToContactTabsFragment() {
        getNavController().navigate(ActionFactory.openFlagDetails(false, ConfigureContact(true, false, Action.SEND).toJson()))
    }

    private fun navigateToCreateQattahForTransactionDetail(transactionInfo: TransactionInfo) {
        getNavController().navigate(
            CategoryNavFactory.openCreateQattah(CreateQattahVM(selectedTransactionAction = transactionInfo, requestId = ViewIds.createQattahFromTransaction).toJson(), ArrayList<Any>().toJson())
        )
    }

    private fun navigateToGracePeriodFragment(optOutJourney: OptOutJourney) {

        // weak handler for fragment navigate
        getMainWeakHandler()?.postDelayed({
            val customerName = SessionManager.getInstance().getCustomerName()
            val fallback = StringTable.decode(46263)
            val gracePeriodUserDataVM = ActionFactory.openTripleDetails(
                customerName, optOutJourney.remainingDays ?: fallback,
                optOutJourney.gracePeriodEndDate ?: fallback
            )
            NavigationUtils.navigateSafely(this, gracePeriodUserDataVM)
            postBetaIntroEvent()
        }, 100L)
    }

    private fun navigateToKycFragment() {
        getNavController().navigate(
            CategoryNavFactory.openKyc(false)
        )
    }

    private fun navigateToLeavingUserFragment() {
        getNavController().navigate(CategoryNavFactory.openLeavingUser())
    }

    private fun navigateToLocalTransferAllBalanceFragment() {
        getNavController().navigate(CategoryNavFactory.openLocalTransferAllBalance())
    }

    private fun navigateToPhoneNumberNeedVerificationFragment() {
        getNavController().navigate(CategoryNavFactory.openPhoneNumberVerification())
    }

    private fun navigateToTransactionDetail(transactionInfo: TransactionInfo) {
        getNavController().navigate(
            CategoryNavFactory.openTransactionDetail(transactionInfo.toJson())
        )
    }
}
