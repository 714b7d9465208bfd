/*
 * Shows one page of an account's transaction list. `onCreate` reads the account, contacts, pending
 * flag and entry flow from the arguments. The base class calls `sendRequest` and
 * `sendHideTransactionRequest` with paging offsets, and both query `TransactionRepository` with
 * the current filters. `onFilterChanged` replaces the filters and reloads from offset 0.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.View

import app.support.JsonUtils
import app.support.KeyValuePair
import app.support.LayoutIds
import app.support.StringTable
import app.support.TransactionRepository

import io.swagger.client.model.Contact
import io.swagger.client.model.CustomerAccount

class AccountTransactionsListFragment : BaseTransactionListFragment() {
    private var account: CustomerAccount? = null
    private var contacts: List<Contact?>? = null
    private var typeFilters: List<Any?>? = null
    private var dateRangeFilter: KeyValuePair? = null
    /**
     * Used only when no account was passed; see `getAccountIdOrFilteredId`.
     */
    private var selectedFilterAccountId: Int? = null
    private var pendingTab = false
    /**
     * Stays `DEFAULT` when there are no arguments.
     */
    private var entryFlow = ENTRY_FLOW.DEFAULT

    companion object {
        /** The single page of the account transactions tabs, with the arguments its Args read. */
        fun newInstance(account: CustomerAccount?, contacts: List<Contact>?, pending: Boolean, entryFlow: String?) =
            AccountTransactionsListFragment().apply {
                arguments = Bundle().apply {
                    putString(StringTable.get(26963), JsonUtils.toJson(account))
                    putString(StringTable.get(26964), JsonUtils.toJson(contacts))
                    putBoolean(StringTable.get(26965), pending)
                    // The entry flow key is written only when a flow is given; `parseEntryFlow`
                    // then receives whatever the Args report for the missing key.
                    if (entryFlow != null) putString(StringTable.get(26966), entryFlow)
                }
            }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_account_transactions_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every field keeps its default and requests go out with null account
        // and contacts.
        arguments?.let {
            val args = AccountTransactionsListFragmentArgs.fromBundle(it)
            account = JsonUtils.fromJson(args.account, CustomerAccount::class.java)
            contacts =
                JsonUtils.fromJsonList(args.contacts, Array<Contact>::class.java)
            // Reported to the base class through `isPendingTab` and forwarded as the last argument
            // of both repository calls.
            pendingTab = args.pending
            entryFlow = ENTRY_FLOW.Companion.parseEntryFlow(args.entryFlow)
        }
    }

    override fun isPendingTab(): Boolean = pendingTab

    override fun entryFlow(): ENTRY_FLOW = entryFlow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        showProgress(true)
    }

    /**
     * `offset` comes from the base class paging; `onFilterChanged` passes 0 to start over.
     */
    override fun sendRequest(offset: Int) {
        TransactionRepository.getInstance()
            .fetchTransactions(
                offset,
                getAccountIdOrFilteredId(),
                typeFilters as List<String>?,
                dateRangeFilter,
                contacts,
                pendingTab
            )
    }

    override fun sendHideTransactionRequest(id: String, offset: Int) {
        TransactionRepository.getInstance().fetchFiltered(
            id, offset, getAccountIdOrFilteredId(), typeFilters as List<String>?, dateRangeFilter, false, pendingTab
        )
    }

    /**
     * A passed account always wins over the filter selection; with neither, the request carries a
     * null id.
     */
    private fun getAccountIdOrFilteredId(): Int? =
        if (account != null) account!!.id else selectedFilterAccountId

    fun onFilterChanged(
        typeFilters: List<Any?>?,
        dateRangeFilter: KeyValuePair?,
        selectedFilterAccountId: Int?,
        contacts: List<Contact?>?
    ) {
        // The page is reset and the refresh indicator shown before the new filters are stored, so
        // the request at offset 0 uses the new filters.
        resetPage()
        getSwipeRefreshLayout()?.isRefreshing = true
        this.typeFilters = typeFilters
        this.dateRangeFilter = dateRangeFilter
        this.contacts = contacts
        this.selectedFilterAccountId = selectedFilterAccountId
        sendRequest(0)
    }
}
