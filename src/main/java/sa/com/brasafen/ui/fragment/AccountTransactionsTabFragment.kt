/*
 * Shows an account's transactions as tabbed pages, one tab per entry in a string array, backed by
 * AccountTransactionsPagerAdapter, and passes filter choices from a TransactionFilterView that
 * lives in the host activity on to that adapter. onViewCreated parses the account and contacts
 * from JSON navigation arguments, sets up the shared filter view, then builds the pager.
 * onFilterChanged stores each new filter set and pushes it to the adapter. While the fragment is
 * started, it takes contact-selection events from EventBus and hands them to the filter view. A
 * fragment result registered in onCreate opens either the transaction detail screen or call
 * verification, depending on whether the returned status is confirmed.
 */
package sa.com.brasafen.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.navArgs

import app.support.AccountTransactionsPagerAdapter
import app.support.ArrayResourceIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ErrorCodes
import app.support.FragmentFactory
import app.support.ItemHolder
import app.support.JsonUtils
import app.support.KeyValuePair
import app.support.LayoutIds
import app.support.CategoryNavFactory
import app.support.ObserverAdapter
import app.support.StringRes
import app.support.StringTable
import app.support.ContactTabsPageListener
import app.support.ThemeDrawables
import app.support.getHostActivity
import app.support.ViewIds

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.CallVerificationConfirmationStatus
import io.swagger.client.model.Contact
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.ScreenTypeCallVerification
import io.swagger.client.model.SelectItem

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAccountTransactionsTabBinding
import sa.com.brasafen.ui.view.TransactionFilterView
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM

class AccountTransactionsTabFragment : StcBaseFragment(), TransactionFilterView.TransactionFilterViewListener {

    private val args: AccountTransactionsTabFragmentArgs by navArgs()

    /**
     * When parsing gives null, the screen covers no fixed account: the filter view's account
     * filter is enabled and selectedFilterAccountId picks the account passed to the adapter.
     */
    private var account: CustomerAccount? = null
    /**
     * Replaced by the parsed argument in onViewCreated and again by every onFilterChanged call.
     */
    private var contacts: MutableList<Contact>? = mutableListOf()

    private var adapter: AccountTransactionsPagerAdapter? = null

    var binding: FragmentAccountTransactionsTabBinding by FragmentFactory.newFragmentHelper(this)
        private set
    private var tabTitles: Array<String> = arrayOf()
    private var transactionFilterView: TransactionFilterView? = null

    //Filter data
    private var typeFilters: List<*>? = null
    private var dateRangeFilter: KeyValuePair? = null

    /**
     * Only assigned while account is null; it holds accountFilter's id as an Int, or null when
     * that id is missing or not numeric.
     */
    private var selectedFilterAccountId: Int? = null


    override fun getLayoutResId() = LayoutIds.fragmentAccountTransactionsTab

    /**
     * A menu resource is supplied only when no transactionType argument was given, so a caller
     * that presets types gets no menu from this fragment.
     */
    override fun getMenuResourceId(): Int? {
        return if (args.transactionType == null) ErrorCodes.codeC else null
    }

    override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountTransactionsTabBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.accountTransactionsTitle)
        showNavigationIcon(true, NavIcon.DOWN)

        account = JsonUtils.fromJson(args.account, CustomerAccount::class.java)
        contacts = JsonUtils.fromJsonList(args.contacts, Array<Contact>::class.java)

        tabTitles = this.resources.getStringArray(ArrayResourceIds.transactionTabTitles)

        binding.tabLayout.setSelectedTabIndicatorColor(ColorResolver.getColor(requireContext(), ColorRes.tabIndicatorColor))

        // The filter view belongs to the activity layout, not to this fragment. reset() is called
        // here and again in onDestroy so each visit starts from the view's reset state.
        transactionFilterView = requireActivity().findViewById(ViewIds.transactionFilterView)
        transactionFilterView?.apply {
            // The account filter is only offered when no fixed account was passed in.
            setAccountFiltersEnabled(account == null)
            reset()
            setContacts(contacts ?: arrayListOf())
            setListener(this@AccountTransactionsTabFragment)
            bringToFront()
        }

        initPage()
        calculateAndSetFilterCount()
    }



    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // period; ThreadMode.MAIN delivers on the main thread, where touching the filter view is
        // allowed.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        transactionFilterView?.reset()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactSelectedEvent(event: ItemHolder) {
        val selectedContacts: MutableList<Contact> = mutableListOf()

        if (!event.items.isNullOrEmpty()) {

            for (mobileNumber in event.items as List<String>) {
                val selectedContact = Contact().apply { this.mobileNumber = mobileNumber }
                selectedContacts.add(selectedContact)
            }
        }
        transactionFilterView?.onContactsSelected(selectedContacts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = this
        // Passing this as the lifecycle owner makes the FragmentManager deliver results only while
        // this fragment is at least STARTED and drop the listener when it is destroyed.
        val fragmentResultListener = FragmentResultListener { requestKey, bundle ->
            bundle.apply {

                // From API 33 the typed getParcelable overload is used; older versions fall back
                // to the deprecated untyped one.
                val confirmationResult: CallVerificationConfirmationStatus? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        StringTable.decode(79229),
                        CallVerificationConfirmationStatus::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(StringTable.decode(79229))
                }

                // Only a non-null, confirmed status opens the transaction detail, with a
                // TransactionVM carrying the returned transaction id and CONTACT_TRANSFER
                // serialized to JSON. A missing or unconfirmed status sends the user to call
                // verification for the TransactionList screen type.
                if (confirmationResult != null && confirmationResult.isConfirmed) {

                    val transactionVm = TransactionVM(
                        id = confirmationResult.transactionId,
                        action = Action.CONTACT_TRANSFER
                    )

                    fragment.navController.navigate(
                        CategoryNavFactory.transactionDetailDirections(
                            JsonUtils.toJson(transactionVm),
                            -1,
                            false
                        )
                    )


                }
                else {
                    fragment.navController.navigate(
                        CategoryNavFactory.callVerificationDirections(
                            ScreenTypeCallVerification.TransactionList
                        )
                    )
                }
            }
        }


        parentFragmentManager.setFragmentResultListener(
            StringTable.decode(79234),
            this,
            fragmentResultListener
        )
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        if (menuItem.itemId == ViewIds.actionFilter) {
            // The toggle runs inside an observer of the host activity's init LiveData, bound to
            // the view lifecycle, so it happens when that LiveData delivers a value to the
            // observer.
            this.getHostActivity().getInitLiveData().observe(viewLifecycleOwner, ObserverAdapter {
                transactionFilterView?.toggle()
            })
        } else
            super.onMenuItemClicked(menuItem)
    }

    /**
     * Example: two type filters, no fixed account with account 5 selected, and a non-empty
     * contacts list give 2 + 1 + 1 = 4. The date range adds nothing.
     */
    private fun calculateAndSetFilterCount() {
        // The filter count is computed but not shown
        var filterCount = 0

        if (!CollectionUtils.isEmpty(typeFilters))
            filterCount += typeFilters?.size ?: 0

        // The account filter only counts when the screen has no fixed account, matching when the
        // filter view offers it.
        if (account == null && selectedFilterAccountId != null)
            filterCount++

        if (!CollectionUtils.isEmpty(contacts))
            filterCount++

        // Force the menu item to appear always
        menu?.findItem(ViewIds.actionFilter)?.apply {
            isVisible = true
        }
    }

    /**
     * Stores all four filters, then re-applies them to the adapter together with the effective
     * account id.
     */
    override fun onFilterChanged(typeFilters: List<SelectItem>?, dateRangeFilter: KeyValuePair?, accountFilter: SelectItem?, contacts: List<Contact>?) {
        this.typeFilters = typeFilters
        this.dateRangeFilter = dateRangeFilter
        this.contacts= contacts?.toMutableList()

        if (account == null) {
            // Example: an id of "12" gives 12, "abc" throws NumberFormatException and gives null,
            // and a missing item or id gives null.
            selectedFilterAccountId = try {
                accountFilter?.id?.toInt()
            } catch (ignored: NumberFormatException) {
                null
            }
        }

        calculateAndSetFilterCount()
        adapter?.filterTransactions(typeFilters, dateRangeFilter, getAccountIdOrFilteredId(), contacts)
    }

    /**
     * A fixed account's id wins: account id 7 with selection 3 gives 7. The selection is used only
     * when account or its id is null.
     */
    private fun getAccountIdOrFilteredId(): Int? {
        val accountId = account?.id ?: selectedFilterAccountId
        return accountId
    }


    private fun initPage() {
        // The adapter is created only once, so it survives view re-creation and is reattached to
        // the new ViewPager below.
        if (adapter == null)
            adapter = AccountTransactionsPagerAdapter(childFragmentManager, account, contacts, tabTitles, args.pending, args.entryFlow)

        // Filters from arguments
        if (args.transactionType != null && args.transactionType!!.isNotEmpty()) {
            adapter?.filterTransactions(args.transactionType!!.map {
                SelectItem().also {
                    item -> item.id = it
                    item.key = it
                }
            })
        }

        binding.viewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on swipe.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(ContactTabsPageListener(this))

        // Connecting tabs with viewpager
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views can only be
        // attached after it.
        setupTabIcons()
    }

    private fun prepareTabView(pos: Int): View {
        // Inflated without a parent; the tab attaches the view as its custom view.
        val view = layoutInflater.inflate(LayoutIds.transactionTabItem, null)
        val tv = view.findViewById<TextView>(ViewIds.tabTitle)
        tv.setTextColor(ThemeDrawables.createSelectorColors())
        tv.text = tabTitles[pos]

        return view
    }

    private fun setupTabIcons() {
        // getTabAt returns null for indices the adapter has no page for, and the safe call skips
        // those titles.
        for (i in tabTitles.indices) {
            binding.tabLayout.getTabAt(i)?.customView = prepareTabView(i)
        }
    }
}
