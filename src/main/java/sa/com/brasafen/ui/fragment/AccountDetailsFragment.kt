/*
 * Shows the details of one customer account that arrives as JSON in the navigation arguments.
 * `onCreateView` parses it, copies its fields through `setWalletAttributes`, and then `loadScreen`
 * fills two containers. The first holds the account info rows (owner, name, wallet id). The second
 * holds the balance rows, whose set differs between individual and shared account types.
 * `layoutItemMode` becomes 2 when no account was passed, and that mode hides the wallet id and
 * balance rows. The edit option is shown only for the shared type and sends the account on as
 * JSON.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AccountHelper
import app.support.ContactsRepository
import app.support.JsonUtils
import app.support.InfoRowBuilder
import app.support.LayoutIds
import app.support.InitMessages
import app.support.AccountDetailsDirections
import app.support.StringRes
import app.support.StringTable
import app.support.CurrencyFormatter
import app.support.LocaleManager
import app.support.hostActivity
import app.support.PhoneNumberNormalizer
import app.support.newFragmentHelper
import app.support.SessionManager

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.AvailableAction
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerAccountHolder
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.SelectItem

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentAccountDetailsBinding

class AccountDetailsFragment : StcBaseFragment(), View.OnClickListener {
    // Holder Views
    private var binding: FragmentAccountDetailsBinding by newFragmentHelper()

    // Data
    private val selectedCategories: MutableList<SelectItem?> = ArrayList()
    /**
     * Filled only for shared accounts, after filtering in `setWalletAttributes`; only its size is
     * displayed.
     */
    private val holders: MutableList<LocalContact> = ArrayList()
    private val availableActions: MutableList<AvailableAction> = ArrayList()
    private var id: Int? = null
    private var walletId: String? = null
    private var accountName: String? = StringTable.decode(70392)


    private var balance: String? = null
    private var currentBalance: String? = null
    private var sharedStatus: String? = null
    private var accountType: String? = null
    private var accountLimit: String? = StringTable.decode(70393)

    private var owner: CustomerAccountHolder? = null

    private var customerAccount: CustomerAccount? = null
    /**
     * Stays 0 when an account is present and becomes 2 when none is. It is passed to
     * `InfoRowBuilder` for the name, category, holder and limit rows, and mode 2 also skips the
     * wallet id and balance rows.
     */
    private var layoutItemMode = 0

    private fun addAccountInfoFields() {
        binding.accountInfoContainer.removeAllViews()
        // `owner` is set only from shared account details, so otherwise the session phone is used;
        // the owner holder's `name` is treated as a phone number.
        val ownerPhone = if (owner != null) owner!!.name else SessionManager.getInstance().phone
        // The device user's own number gets the session display name; any other number is looked
        // up in contacts. The `!!` throws if no phone was found.
        val ownerLabel =
            if (PhoneNumberNormalizer.getInstance(requireContext()).isSameNumber(ownerPhone)) SessionManager.getInstance().displayName
            else ContactsRepository.resolve(requireContext()).getDisplayNameOrNumber(ownerPhone!!)
        val pattern = StringTable.decode(70396)
        // The same pattern is filled with its arguments swapped under a right-to-left default
        // locale, so the label and number swap positions.
        val ownerValue = if (LocaleManager.isDefaultRtl()) String.format(pattern, ownerPhone, ownerLabel)
        else String.format(pattern, ownerLabel, ownerPhone)
        InfoRowBuilder.addInfoRowRes(
            requireActivity(),
            binding.accountInfoContainer,
            StringRes.account_owner,
            ownerValue,
            0
        )

        // Account Name.
        val name =
            if (TextUtils.isEmpty(accountName)) getString(StringRes.account_name) else accountName
        InfoRowBuilder.addInfoRowRes(
            requireActivity(),
            binding.accountInfoContainer,
            StringRes.account_name,
            name,
            layoutItemMode,
            null
        )

        // Wallet Id.
        if (layoutItemMode != 2) {
            InfoRowBuilder.addInfoRowRes(
                requireActivity(),
                binding.accountInfoContainer,
                StringRes.wallet_id,
                walletId, 0
            )
        }
    }

    private fun addBalanceInfoFields() {
        binding.balanceInfoContainer.removeAllViews()
        // A true result selects the individual layout (balance, current balance, available limit);
        // false selects the shared layout.
        val isIndividualAccount = AccountHelper.isAccountType(accountType)
        if (isIndividualAccount) {
            InfoRowBuilder.addInfoRowRes(
                requireActivity(),
                binding.balanceInfoContainer,
                StringRes.balance,
                CurrencyFormatter.formatAmount(balance, true, activity), 0
            )
            InfoRowBuilder.addInfoRowRes(
                requireActivity(),
                binding.balanceInfoContainer,
                StringRes.current_balance,
                CurrencyFormatter.formatAmount(currentBalance, true, activity), 0
            )
            // This row is appended asynchronously each time the accounts LiveData emits, after the
            // two rows above. The container is cleared only at the start of this method, not here.
            hostActivity.loadCustomerAccounts(false)
                .observe(viewLifecycleOwner) { accountForLimits: CustomerAccounts ->
                    InfoRowBuilder.addInfoRowRes(
                        this@AccountDetailsFragment.requireActivity(),
                        binding.balanceInfoContainer,
                        StringRes.available_limit,
                        CurrencyFormatter.formatAmount(
                            accountForLimits.availableLimit, true, activity
                        ), 0
                    )
                }
        } else {
            InfoRowBuilder.addInfoRowRes(
                requireActivity(),
                binding.balanceInfoContainer,
                StringRes.account_categories,
                getAccountCategories(), layoutItemMode, null
            )
            InfoRowBuilder.addInfoRowRes(
                requireActivity(),
                binding.balanceInfoContainer,
                StringRes.account_holders,
                getString(StringRes.holders_count, holders.size), layoutItemMode, null
            )
            InfoRowBuilder.addInfoRowRes(
                requireActivity(),
                binding.balanceInfoContainer,
                StringRes.account_limit,
                CurrencyFormatter.formatCurrencySymbol(accountLimit), layoutItemMode, null
            )
            if (layoutItemMode != 2) {
                InfoRowBuilder.addInfoRowRes(
                    requireActivity(),
                    binding.balanceInfoContainer,
                    StringRes.account_balance,
                    CurrencyFormatter.formatCurrencySymbol(
                        balance
                    ), 0
                )
            }
        }
    }

    /**
     * Joins the selected category names with a separator. `i` acts as a first-item flag: it starts
     * at 1, so no separator goes before the first name, and then it stays 0. For example, [A, B]
     * gives "A", separator, "B". With no categories, a non-individual account shows the label
     * text, while an individual account gets an empty string.
     */
    private fun getAccountCategories(): String {
        val list = StringBuilder()
        if (!CollectionUtils.isEmpty(selectedCategories)) {
            var i = 1
            for (item in selectedCategories) {
                if (i == 0) {
                    list.append(StringTable.decode(70406))
                }
                // A null entry in `selectedCategories` throws here.
                list.append(item!!.name)
                i = 0
            }
        } else if (!AccountHelper.isAccountType(accountType)) {
            list.append(getString(StringRes.account_categories))
        }
        return list.toString()
    }

    private fun loadScreen() {
        addAccountInfoFields()
        addBalanceInfoFields()
    }

    /**
     * `accountDetail` takes priority over `sharedAccountDetail`. Individual details clear the
     * categories and holders. Shared details also copy the limit, status, categories, owner and
     * filtered holders. When both are null, only `walletId` changes and the other fields keep
     * their earlier values.
     */
    private fun setWalletAttributes(customerAccount: CustomerAccount) {
        walletId = customerAccount.walletId
        if (customerAccount.accountDetail != null) {
            val answer = customerAccount.accountDetail
            balance = answer.balance
            currentBalance = answer.currentBalance
            selectedCategories.clear()
            holders.clear()
        } else if (customerAccount.sharedAccountDetail != null) {
            val answer = customerAccount.sharedAccountDetail
            accountLimit = answer.accountLimit
            balance = answer.balance
            currentBalance = answer.currentBalance
            sharedStatus = answer.sharedStatus
            selectedCategories.clear()
            if (!CollectionUtils.isEmpty(answer.accountCategories)) {
                selectedCategories.addAll(answer.accountCategories)
            }
            owner = answer.ownerHolder
            holders.clear()
            if (!CollectionUtils.isEmpty(answer.holders)) {
                for (holder in answer.holders) {
                    // Skips holders whose status equals that table string, and the device user's
                    // own number, so the count covers other holders only.
                    if (!TextUtils.equals(
                            holder.status,
                            StringTable.decode(70409)
                        ) && !PhoneNumberNormalizer.getInstance(requireContext()).isSameNumber(
                            holder.name
                        )
                    ) {
                        // Only the display name is filled, from the holder's `name`.
                        val contact = LocalContact()
                        contact.displayName = holder.name
                        holders.add(contact)
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_account_details

    override fun onClick(v: View) {
        // Re-serializes the account parsed in `onCreateView`, so the edit screen receives the same
        // data this screen was opened with.
        if (v === binding.editOption) {
            navController.navigate(
                AccountDetailsDirections.create(
                    JsonUtils.toJson2(
                        customerAccount
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAccountDetailsBinding.bind(view)
        // The argument is a JSON string. If parsing yields null, the else branch below switches to
        // mode 2.
        customerAccount = JsonUtils.fromJson(
            AccountDetailsFragmentArgs.fromBundle(requireArguments()).customerAccount,
            CustomerAccount::class.java
        )
        binding.editOption.setOnClickListener(this)
        if (customerAccount != null) {
            id = customerAccount!!.id
            accountName = customerAccount!!.alias
            accountType = customerAccount!!.type
            setWalletAttributes(customerAccount!!)
            availableActions.clear()
            if (!CollectionUtils.isEmpty(customerAccount!!.actions)) {
                availableActions.addAll(customerAccount!!.actions)
            }
        } else {
            // With no account, `id` and `accountType` stay null, and `onViewCreated` shows the
            // generic title.
            layoutItemMode = 2
        }
        if (AccountHelper.isSharedType(accountType)) {
            binding.editOption.visibility = View.VISIBLE
        } else {
            binding.editOption.visibility = View.GONE
        }
        // For an individual account this replaces the alias assigned above, so its alias is never
        // shown.
        if (AccountHelper.isAccountType(accountType)) {
            accountName = InitMessages.getInstance().getString(StringTable.decode(70415))
        }
        // Must come after `binding` is assigned and the attributes are copied, because both row
        // builders read them.
        loadScreen()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        // `id` is null when no account was passed or the account carried no id.
        if (id == null) {
            setTitle(StringRes.account_details_title)
        } else {
            if (AccountHelper.isAccountType(accountType)) {
                setTitle(StringRes.main_account_title)
            } else {
                setTitle(StringRes.shared_account_title)
            }
        }
    }
}
