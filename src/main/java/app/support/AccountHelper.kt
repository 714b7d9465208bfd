/*
 * Sorts CustomerAccount records by comparing their type strings with constants decoded from
 * StringTable. It then builds labels, select-list entries, balances and currencies from whichever
 * detail object matches that type. The is*Type predicates at the bottom underpin everything: each
 * other method branches on them to choose between accountDetail, loyaltyAccountDetail.qitafDetail,
 * sharedAccountDetail and creditCardAccountDetail. Amount methods parse strings with an
 * English-locale DecimalFormat that returns BigDecimal. On a ParseException they record it to
 * Crashlytics and fall back instead of throwing. The object keeps no state, and each amount method
 * builds its own formatter.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.swagger.client.model.AvailableAction
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.PaymentAccount
import io.swagger.client.model.SelectItem
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

object AccountHelper {
    /** The object itself, for the callers that ask for its instance. */
    val instance: AccountHelper get() = this

    /**
     * A null type simply compares unequal and yields false; the other String? predicates below
     * behave the same way.
     */
    @JvmStatic
    fun isLoyaltyType(type: String?): Boolean = StringTable.decode(68472) == type

    /**
     * Only called from getAccountSubtitle's shared-or-joint branch, so the else branch handles
     * joint accounts, naming the owner by contact name or number.
     */
    private fun getSharedAccountTitle(account: CustomerAccount, context: Context): String =
        if (isSharedType(account.type)) {
            context.getString(StringRes.sharedAccountTitle)
        } else {
            context.getString(
                StringRes.sharedAccountOwnerTitle,
                ContactsRepository.resolve(context).getDisplayNameOrNumber(account.sharedAccountDetail.ownerHolder.name)
            )
        }

    /**
     * Linear scan that returns the first account whose non-null id equals accountId, or null when
     * none match or the list is empty.
     */
    fun findAccountById(accountId: Int, accounts: List<CustomerAccount>): CustomerAccount? {
        for (account in accounts) {
            if (account.id != null && account.id == accountId) {
                return account
            }
        }

        return null
    }

    /**
     * Credit cards use their card logo and shared or joint accounts their shared icon; every other
     * type gets the same decoded fallback.
     */
    fun getAccountIcon(account: CustomerAccount): String =
        if (isCreditCardType(account.type)) {
            account.creditCardAccountDetail.logo
        } else if (isSharedOrJointType(account.type)) {
            account.sharedAccountDetail.icon
        } else {
            StringTable.decode(68501)
        }

    /**
     * Branches are checked in order. The loyalty branch also needs a qitafDetail, otherwise the
     * decoded fallback is used. A blank contact name falls back to the raw mobile number.
     */
    fun getAccountSubtitle(account: CustomerAccount, context: Context): String =
        if (isSharedOrJointType(account.type)) {
            getSharedAccountTitle(account, context)
        } else if (isCreditCardType(account.type)) {
            context.getString(StringRes.creditCardSubtitle)
        } else if (isLoyaltyType(account.type) && account.loyaltyAccountDetail.qitafDetail != null) {
            val displayName =
                ContactsRepository.resolve(context).getDisplayName(account.loyaltyAccountDetail.qitafDetail.mobileNumber)
            val name =
                if (TextUtils.isEmpty(displayName)) account.loyaltyAccountDetail.qitafDetail.mobileNumber else displayName
            context.getString(StringRes.loyaltyAccountSubtitle, name)
        } else {
            StringTable.decode(68485)
        }

    /**
     * Each operand is parsed independently, so one bad string only drops that operand: "12.5" and
     * "7.25" give "19.75", while "12.5" and "x" give "12.5" with the exception recorded.
     */
    fun addAmounts(first: String?, second: String?): String {
        val formatter =
            NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        // Makes parseObject return BigDecimal, which the casts below rely on, and avoids binary
        // floating-point rounding.
        formatter.isParseBigDecimal = true

        var amount = BigDecimal(0)
        try {
            amount = amount.add(formatter.parseObject(first) as BigDecimal)
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            amount = amount.add(formatter.parseObject(second) as BigDecimal)
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return amount.toString()
    }

    /**
     * The list always starts with a default-account entry whose id is null, so null or empty input
     * yields that single item. Accounts follow in input order.
     */
    fun buildAccountSelectItems(context: Context, accounts: List<CustomerAccount>?): List<SelectItem> {
        val selectItems = mutableListOf<SelectItem>()
        val defaultAccountItem = SelectItem().apply {
            name(context.getString(StringRes.defaultAccountOption))
            id(null)
            enable(true)
        }
        selectItems.add(defaultAccountItem)
        if (accounts != null) {
            for (account in accounts) {
                // Shared accounts whose sharedStatus passes isSpecialType are left out of the list
                // entirely.
                if (isSharedType(account.type) && isSpecialType(account.sharedAccountDetail.sharedStatus)) {
                    continue
                }
                val selectItem = SelectItem()
                // The label depends on the type: a localized message for the plain account type,
                // the qitafDetail mobile number for matching loyalty accounts, and the alias
                // otherwise.
                if (isAccountType(account.type)) {
                    selectItem.name(InitMessages.getInstance().getString(StringTable.decode(68496)))
                } else if (isLoyaltyType(account.type) && isQitafType(account.loyaltyAccountDetail.type)) {
                    selectItem.name(
                        context.getString(
                            StringRes.loyaltyAccountOption, account.loyaltyAccountDetail.qitafDetail.mobileNumber
                        )
                    )
                } else {
                    selectItem.name(account.alias)
                }
                selectItem.id(account.id.toString())
                selectItems.add(selectItem)
            }
        }
        return selectItems
    }

    /**
     * Reads the balance from loyaltyAccountDetail.qitafDetail, so the account must carry that
     * detail. Balance "100" with amount "100" gives true, while "100.01" gives false. Any parse
     * failure also gives false.
     */
    fun hasSufficientBalance(account: CustomerAccount, amount: String?): Boolean {
        var hasSufficientBalance = false
        val formatter =
            NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        formatter.isParseBigDecimal = true
        try {
            val amountValue = formatter.parseObject(amount) as BigDecimal
            val balance = formatter.parseObject(
                account.loyaltyAccountDetail.qitafDetail.balance
            ) as BigDecimal
            hasSufficientBalance = balance.compareTo(amountValue) >= 0
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return hasSufficientBalance
    }

    /**
     * Used by buildAccountSelectItems to hide shared accounts with this status.
     */
    fun isSpecialType(sharedStatus: String): Boolean = StringTable.decode(68537) == sharedStatus

    /**
     * TextUtils.equals tolerates null types. The method stops at the first matching account.
     */
    fun hasWalletAccount(accounts: List<CustomerAccount>): Boolean {
        for (account in accounts) {
            if (TextUtils.equals(account.type, StringTable.decode(68530))) {
                return true
            }
        }
        return false
    }

    /**
     * Loyalty accounts of a non-matching qitaf type, credit cards and unknown types all fall
     * through to the decoded default. Shared and joint accounts share one branch.
     */
    fun getBalance2(account: CustomerAccount): String {
        if (isAccountType(account.type)) {
            return account.accountDetail.balance
        }
        if (isLoyaltyType(account.type)) {
            if (isQitafType(account.loyaltyAccountDetail.type)) {
                return account.loyaltyAccountDetail.qitafDetail.balance
            }
        } else if (isSharedOrJointType(account.type)) {
            return account.sharedAccountDetail.balance
        }
        return StringTable.decode(68489)
    }

    /**
     * Mirrors getBalance2's branching, and a null currency in a matched detail is replaced by the
     * same default.
     */
    fun getAccountCurrency(account: CustomerAccount): String {
        val defaultCurrency = StringTable.decode(68491)
        if (isAccountType(account.type)) {
            return account.accountDetail.currency ?: defaultCurrency
        }
        if (isLoyaltyType(account.type)) {
            if (isQitafType(account.loyaltyAccountDetail.type)) {
                return account.loyaltyAccountDetail.qitafDetail.currency ?: defaultCurrency
            }
        } else if (isSharedOrJointType(account.type)) {
            return account.sharedAccountDetail.currency ?: defaultCurrency
        }
        return defaultCurrency
    }

    fun getDisplayName(account: CustomerAccount): String =
        if (isAccountType(account.type))
            InitMessages.getInstance().getString(StringTable.decode(68480))
        else
            account.alias

    /**
     * Credit cards return only their alias, with no balance. Other types combine the display name
     * with the balance formatted by AmountFormatter. Right-to-left locales concatenate the parts
     * around two decoded separators, while others fill a decoded format pattern with name first
     * and then balance.
     */
    fun getAccountTitle(account: CustomerAccount, context: Context?): String {
        if (isCreditCardType(account.type)) {
            return account.alias
        }

        val displayName = getDisplayName(account)

        val balance = getBalance2(account)

        val formattedBalance = AmountFormatter.format(balance)

        return if (LocaleManager.isDefaultRtl()) {
            StringTable.decode(68475) + displayName + StringTable.decode(68476) + formattedBalance
        } else {
            String.format(StringTable.decode(68477), displayName, formattedBalance)
        }
    }

    /**
     * isDefaultAccount() is nullable, so it is null-checked before being used as a condition. When
     * no account is flagged, the first element is returned, and an empty list gives null.
     */
    fun getDefaultAccount(accounts: List<CustomerAccount>): CustomerAccount? {
        if (CollectionUtils.isEmpty(accounts)) {
            return null
        }

        for (account in accounts) {
            if (account.isDefaultAccount() != null && account.isDefaultAccount()) {
                return account
            }
        }

        return accounts[0]
    }

    /**
     * Computes amount minus the qitafDetail balance. Amount "150" with balance "100" gives "50",
     * and amount "80" gives "-20". A parse failure returns a decoded fallback string instead of a
     * number.
     */
    fun subtractLoyaltyBalance(account: CustomerAccount, amount: String?): String {
        val formatter =
            NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        formatter.isParseBigDecimal = true
        var result: String
        try {
            result = (formatter.parseObject(amount) as BigDecimal).subtract(formatter.parseObject(
                account.loyaltyAccountDetail.qitafDetail.balance
            ) as BigDecimal).toString()
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            result = StringTable.decode(68509)
        }
        return result
    }

    /**
     * Only the first action whose key matches decides the result; later actions with the same key
     * are ignored. An empty list or no match gives false.
     */
    fun hasVisibleAction(availableActions: List<AvailableAction>): Boolean {
        if (!CollectionUtils.isEmpty(availableActions)) {
            for (action in availableActions) {
                if (TextUtils.equals(action.key, StringTable.decode(68517))) {
                    return action.isVisible()
                }
            }
        }
        return false
    }

    /**
     * Performs no type check; callers must pass an account whose loyaltyAccountDetail has a
     * qitafDetail.
     */
    fun getQitafBalance(account: CustomerAccount): String = account.loyaltyAccountDetail.qitafDetail.balance

    /**
     * Puts the whole amount on this one account as a single entry with order 0.
     */
    fun buildPaymentAccounts(account: CustomerAccount, amount: String?): List<PaymentAccount> {
        return listOf(PaymentAccount().accountId(account.id).amount(amount).order(0))
    }

    fun isCreditCardType(type: String?): Boolean = StringTable.decode(68519) == type

    fun isAccountType(type: String?): Boolean = StringTable.decode(68528) == type

    /**
     * A null list gives false, and the scan stops at the first loyalty account.
     */
    fun hasLoyaltyAccounts(accounts: List<CustomerAccount>?): Boolean {
        if (accounts != null) {
            for (account in accounts) {
                if (isLoyaltyType(account.type)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Prefers the first plain account type; otherwise returns the first element, or null for an
     * empty list.
     */
    fun findPreferredAccount(accounts: List<CustomerAccount>): CustomerAccount? {
        if (CollectionUtils.isEmpty(accounts)) {
            return null
        }

        for (account in accounts) {
            if (isAccountType(account.type)) {
                return account
            }
        }

        return accounts[0]
    }

    /**
     * Complements filterLoyaltyAccounts: together they split a list without losing or reordering
     * accounts, and null input gives an empty list.
     */
    fun filterNonLoyaltyAccounts(accounts: List<CustomerAccount>?): List<CustomerAccount> {
        val nonLoyaltyAccounts = mutableListOf<CustomerAccount>()
        if (accounts != null) {
            for (account in accounts) {
                if (!isLoyaltyType(account.type)) {
                    nonLoyaltyAccounts.add(account)
                }
            }
        }
        return nonLoyaltyAccounts
    }

    /**
     * Empty input and unparsable input both return false.
     */
    fun isPositiveAmount(amount: String?): Boolean {
        if (TextUtils.isEmpty(amount)) {
            return false
        }
        val formatter =
            NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        formatter.isParseBigDecimal = true
        val amountValue: BigDecimal
        try {
            amountValue = formatter.parseObject(amount) as BigDecimal
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }

        try {
            // compareTo returns -1, 0 or 1, so only an amount strictly above the decoded threshold
            // counts. Scale is ignored, so "5.0" and "5" compare equal.
            if (amountValue.compareTo(formatter.parseObject(StringTable.decode(68526)) as BigDecimal) == 1) {
                return true
            }
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return false
    }

    fun filterLoyaltyAccounts(accounts: List<CustomerAccount>?): List<CustomerAccount> {
        val loyaltyAccounts = mutableListOf<CustomerAccount>()
        if (accounts != null) {
            for (account in accounts) {
                if (isLoyaltyType(account.type)) {
                    loyaltyAccounts.add(account)
                }
            }
        }
        return loyaltyAccounts
    }

    fun isStandardType(type: String): Boolean = StringTable.decode(68535) == type

    fun isOtherType(type: String): Boolean = StringTable.decode(68521) == type

    fun isOtherAccountType(type: String): Boolean = StringTable.decode(68523) == type

    fun isSharedType(type: String?): Boolean = StringTable.decode(68532) == type

    fun isJointType(type: String?): Boolean = StringTable.decode(68527) == type

    /**
     * Unlike the single-type predicates, this takes a non-null String.
     */
    fun isSharedOrJointType(type: String): Boolean = isSharedType(type) || isJointType(type)

    /**
     * TextUtils.equals treats two nulls as equal and one null as unequal.
     */
    fun isQitafType(qitafType: String?): Boolean = TextUtils.equals(qitafType, StringTable.decode(68531))
}
