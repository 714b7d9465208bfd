/*
 * Shows a single AccountTransactionsListFragment as the only page of a FragmentPagerAdapter. The
 * fragment is built once, when the adapter is constructed, from the account, contacts, receipts
 * flag and currency code. Filter requests go straight to that fragment's onFilterChanged, so
 * callers can reach the list without looking it up in the FragmentManager.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import io.swagger.client.model.Contact
import io.swagger.client.model.CustomerAccount

import sa.com.brasafen.ui.fragment.AccountTransactionsListFragment

class AccountTransactionsPagerAdapter(
    fm: FragmentManager,
    customerAccount: CustomerAccount?,
    items: List<Contact>?,
    private val titles: Array<String>,
    isRecentReceipts: Boolean,
    currencyCode: String?
) : FragmentPagerAdapter(fm) {

    /**
     * getItem returns this same instance for every position, and filterTransactions always talks
     * to it.
     */
    private val fragment: AccountTransactionsListFragment =
        AccountTransactionsListFragment.newInstance(
            customerAccount,
            items,
            isRecentReceipts,
            currencyCode
        )

    /**
     * There is only one page, so titles must hold at least one entry because getPageTitle indexes
     * it by position.
     */
    override fun getCount(): Int {
        return 1
    }

    override fun getItem(position: Int): Fragment {
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    fun filterTransactions(items: List<Any?>?,
                           optionFilterValue: KeyValuePair? = null,
                           filterType:Int? = null,contacts: List<Contact?>? = null) {
        fragment.onFilterChanged(items,optionFilterValue,filterType,contacts)
    }
}
