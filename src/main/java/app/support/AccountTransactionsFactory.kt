/*
 * Builds an AccountTransactionsListFragment whose arguments carry the account and transactions as
 * JSON, plus the details and filter options.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.AccountTransactionsListFragment

class AccountTransactionsFactory {

    fun createFragment(
        account: CustomerAccount?,
        transactions: List<*>?,
        showAllTransactions: Boolean,
        selectedFilterType: String?
    ): AccountTransactionsListFragment {
        // The account and the transaction list are turned into JSON before they reach the builder.
        // withIncludeDetails takes showAllTransactions and withFilter takes the selected filter
        // type, and build comes last.
        val args = AccountTransactionsArgsBuilder(
            JsonUtils.toJson(account),
            JsonUtils.toJsonList(transactions)
        )
            .withIncludeDetails(showAllTransactions)
            .withFilter(selectedFilterType)
            .build()

        return AccountTransactionsListFragment().apply {
            arguments = args.toBundle()
        }
    }
}
