/*
 * Stateless helpers over card account lists and subscription details: splitting accounts by their
 * isObsolete flag, lookup by id, and status checks. Each status check compares the status string
 * with one decoded string table entry by plain equality, so any difference in case or spacing
 * counts as no match.
 */
package app.support

import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.CustomerBrasafenCardAccount
import io.swagger.client.model.BrasafenCardSubscriptionDetail

object CardAccountFilter {

    fun filterObsolete(accounts: List<CustomerBrasafenCardAccount>): List<CustomerBrasafenCardAccount> {
        return accounts.filter { it.isObsolete }
    }

    fun filterNotObsolete(accounts: List<CustomerBrasafenCardAccount>): List<CustomerBrasafenCardAccount> {
        return accounts.filterNot { it.isObsolete }
    }

    /**
     * CollectionUtils.isEmpty also treats null as empty, so this is true only for a list with at
     * least one element.
     */
    fun hasAccounts(accounts: List<*>): Boolean {
        return !CollectionUtils.isEmpty(accounts)
    }

    /**
     * Returns the first account with a matching id, so with duplicate ids the earlier one wins;
     * null when none matches.
     */
    fun findAccountById(accountId: Int, accounts: List<CustomerBrasafenCardAccount>): CustomerBrasafenCardAccount? {
        return accounts.firstOrNull { it.id == accountId }
    }

    @JvmStatic
    fun isAccountStatusOne(account: CustomerBrasafenCardAccount): Boolean {
        return account.detail.status == StringTable.decode(84867)
    }

    fun isAccountStatusTwo(account: CustomerBrasafenCardAccount): Boolean {
        return account.detail.status == StringTable.decode(84883)
    }

    fun isAccountStatusThree(account: CustomerBrasafenCardAccount): Boolean {
        return account.detail.status == StringTable.decode(84887)
    }

    fun isAccountStatusFour(account: CustomerBrasafenCardAccount): Boolean {
        return account.detail.status == StringTable.decode(84879)
    }

    fun isAccountStatusFive(account: CustomerBrasafenCardAccount): Boolean {
        return account.detail.status == StringTable.decode(84881)
    }

    fun isAccountStatusSix(account: CustomerBrasafenCardAccount): Boolean {
        return account.detail.status == StringTable.decode(84877)
    }

    fun isAccountStatusSeven(account: CustomerBrasafenCardAccount): Boolean {
        return account.detail.status == StringTable.decode(84885)
    }

    fun isAccountStatusEight(account: CustomerBrasafenCardAccount): Boolean {
        return account.detail.status == StringTable.decode(84889)
    }

    fun isDetailStatusOne(detail: BrasafenCardSubscriptionDetail): Boolean {
        return detail.status == StringTable.decode(84873)
    }

    fun isDetailStatusTwo(detail: BrasafenCardSubscriptionDetail): Boolean {
        return detail.status == StringTable.decode(84875)
    }
}
