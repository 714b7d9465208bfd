/*
 * A full-screen dialog fragment that shows customer accounts in a paged card carousel and lets the
 * user choose which account or accounts pay a given amount. onViewCreated configures the pager,
 * reads the amount and a JSON account list from the navigation arguments, drops shared or joint
 * accounts whose shared status is not standard, and loads the rest through
 * setCurrentPagerAccounts, which picks the starting page and refreshes the labels via
 * handlePageChange. Taps arrive in onAccountClicked, which adds entries to selectedAccounts and
 * paymentAccounts and either finishes or, for a loyalty account that cannot cover the amount,
 * reduces amount and animates to a second choice among non-loyalty accounts. Finishing posts an
 * AccountSummary on the default EventBus and closes the panel.
 */
package sa.com.brasafen.ui.fragment.panel

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import app.support.AccountHelper
import app.support.AccountPagerAdapter
import app.support.AccountPagerAnimationListener
import app.support.AccountSelectionListener
import app.support.AccountSummary
import app.support.AlphaPageListener
import app.support.AnimRes
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ContactsRepository
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LocaleManager
import app.support.InitMessages
import app.support.PageScaleTransformer
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.newFragmentHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.PaymentAccount
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentAccountSelectorBinding

/**
 * Receives card taps as the AccountSelectionListener handed to AccountPagerAdapter.
 */
@Suppress("SpreadOperator")
class AccountSelectorFragment : StcBaseDialogFragment(), AccountSelectionListener {
    var binding: FragmentAccountSelectorBinding by newFragmentHelper()
        private set

    private val args: AccountSelectorFragmentArgs by navArgs()
    /**
     * Stays null until setCurrentPagerAccounts first runs, then holds the last position
     * handlePageChange accepted.
     */
    private var currentPagerPosition: Int? = null
    private var currentPagerAccounts: List<CustomerAccount> = listOf()
    @JvmField
    var amount: String? = null
    /**
     * Parsed from the arguments and then filtered in place; it stays the full list even after the
     * pager is narrowed.
     */
    private var customerAccounts: MutableList<CustomerAccount>? = null
    /**
     * Grows in step with selectedAccounts: each pick adds one entry to both lists.
     */
    private val paymentAccounts: MutableList<PaymentAccount> = ArrayList()
    private val selectedAccounts: MutableList<CustomerAccount> = ArrayList()

    /**
     * Updates the indicator and the name and subtitle labels for the page at position; a position
     * past the end leaves the labels and currentPagerPosition as they were.
     */
    fun handlePageChange(position: Int) {
        if (currentPagerAccounts.isNotEmpty()) {
            // The indicator runs in the opposite direction for right-to-left layouts
            val currentIndex = if (LocaleManager.isDefaultRtl()) {
                // Example: with 4 accounts in an RTL locale, page 0 lights indicator dot 3.
                currentPagerAccounts.size - 1 - position
            } else {
                position
            }
            binding.indicator.setSelected(currentIndex)
        }

        val currentAccount: CustomerAccount? = currentPagerAccounts!!.getOrNull(position)

        currentAccount?.let {
            // The name comes from a fixed string for plain accounts, from the contact name or
            // number for loyalty accounts whose detail passes isQitafType, and from the alias for
            // everything else.
            if (AccountHelper.isAccountType(it.type)) {
                binding.accountNameText.text = InitMessages.getInstance().getString(StringTable.get(30266))
            } else if (AccountHelper.isLoyaltyType(currentAccount.type)) {
                if (AccountHelper.isQitafType(it.loyaltyAccountDetail.type)) {
                    binding.accountNameText.text = ContactsRepository.resolve(requireContext())
                        .getDisplayNameOrNumber(it.loyaltyAccountDetail.qitafDetail.mobileNumber)
                } else {
                    binding.accountNameText.text = it.alias
                }
            } else {
                binding.accountNameText.text = it.alias
            }
            // The subtitle is only refreshed while the fragment is attached to an activity.
            activity?.let { act ->
                binding.accountTypeText.text = AccountHelper.getAccountSubtitle(it, act)
            }
            currentPagerPosition = position
        }
    }

    /**
     * Posts both accumulated lists with the feePayment flag; nothing further happens here after
     * the panel closes.
     */
    private fun onAccountsSelected() {
        EventBus.getDefault().post(AccountSummary(accounts = selectedAccounts,
            payments = paymentAccounts,
            enabled = args.feePayment))
        closeSlidingPanel()
    }

    /**
     * Replaces the pager content and chooses the start page: without loyalty accounts, the first
     * default account; with any loyalty account, the first loyalty one; if nothing matches, page
     * 0. Example: [A, default B, C] with no loyalty accounts starts on page 1.
     */
    fun setCurrentPagerAccounts(accounts: List<CustomerAccount>, amountTitle: Int, amount: String?) {
        currentPagerAccounts = accounts
        val accountPagerAdapter = AccountPagerAdapter(currentPagerAccounts!!, true, this)
        binding.viewPager.adapter = accountPagerAdapter
        val loyaltyAccount = AccountHelper.hasLoyaltyAccounts(accounts)
        currentPagerPosition = 0
        for (i in currentPagerAccounts!!.indices) {
            if (!loyaltyAccount) {
                if (currentPagerAccounts!![i].isDefaultAccount) {
                    currentPagerPosition = i
                    break
                }
            } else {
                if (AccountHelper.isLoyaltyType(currentPagerAccounts!![i].type)) {
                    currentPagerPosition = i
                    break
                }
            }
        }
        binding.viewPager.currentItem = currentPagerPosition!!
        binding.indicator.setCount(currentPagerAccounts!!.size)
        // Called directly because setting currentItem on a freshly attached adapter may not report
        // a page change.
        handlePageChange(currentPagerPosition!!)
        // amountTitle is a string resource id, not literal text.
        binding.amountTitle.setText(amountTitle)
        binding.amountText.text = CurrencyFormatter.formatAmount(amount, true, requireActivity())
    }

    private fun setupViewPager() {
        binding.viewPager.setPageTransformer(true, PageScaleTransformer())
        binding.viewPager.offscreenPageLimit = 3
        // A negative margin makes neighbouring cards overlap the centred one.
        binding.viewPager.pageMargin = ThemeUtils.dpToPx(requireActivity(), -20.0f)
        val screenSize = ThemeUtils.getScreenSize(requireActivity())
        // Sizes are scaled from a 375 units wide design
        val dx = screenSize.x / 375.0f

        val pagerLayoutParams: LinearLayout.LayoutParams = binding.viewPager.layoutParams as LinearLayout.LayoutParams
        pagerLayoutParams.width = screenSize.x
        // Example: a 750 px wide screen gives dx 2, a pager height of 320, side padding of 110
        // each and a shadow height of 24.
        pagerLayoutParams.height = (pagerLayoutParams.width / 375.0f * 160).toInt()
        binding.viewPager.layoutParams = pagerLayoutParams

        binding.viewPager.setPadding((dx * 55).toInt(), 0, (dx * 55).toInt(), 0)

        (binding.cardShadowImage.layoutParams as LinearLayout.LayoutParams).height = (dx * 12).toInt()
        // Fades the card shadow from transparent to opaque; the update skips the binding once the
        // fragment drops below STARTED.
        val alphaAnimator = ValueAnimator.ofInt(0, 255)
        alphaAnimator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        alphaAnimator.addUpdateListener { animator ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.cardShadowImage.imageAlpha = animator.animatedValue as Int
            }
        }
        binding.viewPager.addOnPageChangeListener(AlphaPageListener(this, alphaAnimator))
    }

    /**
     * Leaves only non-loyalty accounts for the second choice and hands them, with the enter
     * animation, to the listener on the exit animation.
     */
    private fun switchToSecondAccountSelection() {
        val filteredAccounts = AccountHelper.filterNonLoyaltyAccounts(customerAccounts)
        val outAnimation = AnimationUtils.loadAnimation(context, AnimRes.pagerExit)
        val inAnimation = AnimationUtils.loadAnimation(context, AnimRes.pagerEnter)
        outAnimation.setAnimationListener(
            AccountPagerAnimationListener(fragment = this,
                accounts = filteredAccounts,
                animation = inAnimation)
        )
        binding.pagerContainer.startAnimation(outAnimation)
    }

    /**
     * order tells the receiver the sequence of the split; 0 marks the first or only payer.
     */
    private fun updatePaymentAccountLists(account: CustomerAccount, paidBalance: String?, order: Int) {
        selectedAccounts.add(account)
        val paymentAccount = PaymentAccount()
            .accountId(account.id)
            .amount(paidBalance)
            .order(order)
            .type(account.type)
        paymentAccounts.add(paymentAccount)
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun onAccountClicked(account: CustomerAccount) {
        // Credit cards whose status fails either check are refused with an alert, and nothing is
        // added to the lists.
        if (AccountHelper.isCreditCardType(account.type) && AccountHelper.isOtherAccountType(account.creditCardAccountDetail.status)) {
            val cardBlockedOther = getString(StringRes.cardStatusError)
            postErrorTypeAlerterEvent(cardBlockedOther)
            return
        } else if (AccountHelper.isCreditCardType(account.type) && AccountHelper.isOtherType(account.creditCardAccountDetail.status)) {
            val cardBlockedOther = getString(StringRes.cardOtherStatusError)
            postErrorTypeAlerterEvent(cardBlockedOther)
            return
        }
        // Fee payments always use one account for the whole amount.
        if (args.feePayment) {
            updatePaymentAccountLists(account, amount, 0)
            onAccountsSelected()
            return
        }

        // The split path applies only when the full account list contains a wallet account;
        // otherwise the tapped account pays everything.
        if (AccountHelper.hasWalletAccount(customerAccounts ?: listOf())) {
            if (AccountHelper.isLoyaltyType(account.type)) {
                if (AccountHelper.hasSufficientBalance(account, amount)) {
                    updatePaymentAccountLists(account, amount, 0)
                    onAccountsSelected()
                } else {
                    // The loyalty account pays its own balance first, and the rest moves to a
                    // second selection.
                    updatePaymentAccountLists(account = account,
                        paidBalance = AccountHelper.getQitafBalance(account),
                        order = 0)
                    amount = AccountHelper.subtractLoyaltyBalance(account, amount)
                    switchToSecondAccountSelection()
                }
            } else {
                // A non-loyalty pick in this branch is recorded with order 1.
                updatePaymentAccountLists(account, amount, 1)
                onAccountsSelected()
            }
        } else {
            updatePaymentAccountLists(account, amount, 0)
            onAccountsSelected()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccountSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any accounts are loaded so the pager sizing and listeners are in place when
        // the adapter is set.
        setupViewPager()
        amount = args.amount

        customerAccounts = JsonUtils.fromJsonList(args.accounts, Array<CustomerAccount>::class.java)
        customerAccounts?.let {
            // An explicit iterator allows removal while walking the list.
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val account = iterator.next()
                if (AccountHelper.isSharedOrJointType(account.type) &&
                    !AccountHelper.isStandardType(account.sharedAccountDetail.sharedStatus)
                ) {
                    iterator.remove()
                }
            }
            if (args.feePayment) {
                setCurrentPagerAccounts(it, StringRes.feeAmountTitle, amount)
            } else {
                setCurrentPagerAccounts(it, StringRes.paymentAmountTitle, amount)
            }
            // Hides both amount labels when the cleaned amount is empty or parses to zero, for
            // example "0.00"; a parse failure is sent to Crashlytics and the labels stay visible.
            try {
                val amountValue = CurrencyFormatter.cleanAmountString(amount)

                if (!TextUtils.isEmpty(amountValue)) {
                    val value = amountValue!!.toDouble()
                    if (value == 0.0) {
                        binding.amountText.visibility = View.GONE
                        binding.amountTitle.visibility = View.GONE
                    }
                } else {
                    binding.amountText.visibility = View.GONE
                    binding.amountTitle.visibility = View.GONE
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Tapping outside the cards closes the panel without posting any selection.
        binding.emptyLayout.setOnClickListener { closeSlidingPanel() }

        binding.indicator.setSelectedColor(ColorResolver.getColor(requireContext(), ColorRes.indicatorSelected))
        binding.indicator.setUnselectedColor(ColorResolver.getColor(requireContext(), ColorRes.indicatorUnselected))
    }
}
