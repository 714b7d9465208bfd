/*
 * Shows the summary of a prepaid package order passed in through navigation arguments, lets the
 * user choose a paying account, and submits the order. On view creation the fragment binds the
 * fixed order values, subscribes to the view model's LiveData, wires the clicks and only then asks
 * the view model to load wallets. The account-selection response picks an account and stores it in
 * the view model's selected-account LiveData. That stored account then drives the displayed name
 * and balance, the local balance check and the submit request. The Boolean submit result decides
 * which destination is navigated to.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import app.support.AccountHelper
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import androidx.lifecycle.Observer
import app.support.PrepaidServiceDirections
import app.support.StringDecoder
import app.support.StringRes
import app.support.StringResIds
import app.support.newFragmentHelper
import app.support.trimOrDefault
import io.swagger.client.model.AccountSelection
import io.swagger.client.model.CustomerAccount
import io.swagger.client.models.PrepaidServices
import io.swagger.client.models.SubmitOrderRequest
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentPrepaidOrderSummaryBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

@AndroidEntryPoint
class PrepaidOrderSummaryFragment : Hilt_PrepaidOrderSummaryFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created on first access and scoped to this fragment, so every observer and listener here
     * shares one selected-account state.
     */
    private val mPrepaidOrderSummaryViewModel by lazy {
        ViewModelProvider(this).get(PrepaidOrderSummaryViewModel::class.java)
    }

    private val args by navArgs<PrepaidOrderSummaryFragmentArgs>()

    /**
     * Assigned in onCreateView, so each later use of binding depends on that call having run
     * first.
     */
    private var binding by newFragmentHelper<FragmentPrepaidOrderSummaryBinding>()

    override fun getLayoutResId(): Int = LayoutIds.fragment_prepaid_order_summary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The `!!` throws if the base class returns no view.
        binding = FragmentPrepaidOrderSummaryBinding.bind(view!!)
        return view
    }

    override fun onRefresh() {
        // The indicator is cleared as soon as onPullRefresh returns, without waiting for any work
        // that call may start.
        binding.swipeRefreshLayout.isRefreshing = true
        mPrepaidOrderSummaryViewModel.onPullRefresh()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(StringRes.order_summary_title)
        bindViewData()
        observeLiveData()
        setClickListeners()
        initSwipeRefreshLayout()
        // Runs after observeLiveData so the account-selection observer is attached when the wallet
        // response arrives.
        mPrepaidOrderSummaryViewModel.loadLocalWallets()
    }

    private fun bindViewData() {
        binding.txtTotal.setValue(CurrencyFormatter.formatAmount(args.prepaidServiceModel?.packageDetailsModel?.total, true, requireContext()))

        binding.txtVat.setValue(CurrencyFormatter.formatAmount(args.prepaidServiceModel?.packageDetailsModel?.vat, true, requireContext()))

        binding.txtPhone.setValue(trimOrDefault(args.prepaidServiceModel?.mobileNumber))

        binding.txtCardType.setValue(trimOrDefault(args.prepaidServiceModel?.packageDetailsModel?.title))

        // Only the recharge type hides the validity row and uses its own card-type title; every
        // other type, including a null packageType, shows the duration.
        if (args.prepaidServiceModel?.packageType?.value == PrepaidServices.SAWA_RECHARGE.value) {
            binding.validityGroup.visibility = View.GONE
            binding.txtCardType.setTitle(getString(StringRes.sawa_card_type_title))
        } else {
            binding.validityGroup.visibility = View.VISIBLE
            binding.txtValidityDuration.setValue(trimOrDefault(args.prepaidServiceModel?.packageDetailsModel?.duration))
            binding.txtCardType.setTitle(getString(StringRes.card_type_title))
        }
    }

    private fun observeLiveData() {
        // Each new account-selection response re-runs the default-account choice and refreshes the
        // account card.
        mPrepaidOrderSummaryViewModel.getAccountSelectionResponseLiveData().observe(
            viewLifecycleOwner, Observer<AccountSelection> { response ->
                setDefaultSelectedAccount(response.availableAccounts)
            }
        )
        mPrepaidOrderSummaryViewModel.loading.observe(
            viewLifecycleOwner, Observer { isLoading: Boolean ->
                showProgress(isLoading)
            }
        )
        mPrepaidOrderSummaryViewModel.error.observe(
            viewLifecycleOwner, Observer { error: Throwable ->
                postErrorTypeAlerterEvent(trimOrDefault(error.message, getString(StringResIds.general_error_message)))
            }
        )
        // Per its name, true means insufficient balance: the service model is forwarded with the
        // selected account serialized to JSON, and a null model is passed on as null; false takes
        // the default action.
        mPrepaidOrderSummaryViewModel.getSubmitRequestLiveData().observe(
            viewLifecycleOwner, Observer { isInsufficientBalance: Boolean ->
                if (isInsufficientBalance) {
                    // Passes the service model on together with the chosen account.
                    navController.navigate(
                        PrepaidServiceDirections.fromModel(
                            args.prepaidServiceModel?.copy(
                                selectedAccount = JsonUtils.toJson(mPrepaidOrderSummaryViewModel.getSelectedAccount().value)
                            )
                        )
                    )
                } else {
                    navController.navigate(PrepaidServiceDirections.actionDefault())
                }
            })
    }

    // Prefers the account marked as default, otherwise falls back to the first one.
    private fun setDefaultSelectedAccount(availableAccounts: List<CustomerAccount>?) {
        if (!availableAccounts.isNullOrEmpty()) {
            // Every default account is assigned in turn, so with [A, B(default), C(default)] the
            // selection ends on C.
            for (account in availableAccounts) {
                if (account.isDefaultAccount) mPrepaidOrderSummaryViewModel.getSelectedAccount().value = account
            }
            // The first account is used only when nothing is selected yet, so a selection from an
            // earlier response or from the sheet survives a refresh that has no default account.
            if (mPrepaidOrderSummaryViewModel.getSelectedAccount().value == null) mPrepaidOrderSummaryViewModel.getSelectedAccount().value =
                availableAccounts[0]
        }
        // Also runs for a null or empty list, which posts the no-account alert unless an account
        // was already selected.
        setSelectedAccountInfo()
    }

    private fun setSelectedAccountInfo() {
        if (mPrepaidOrderSummaryViewModel.getSelectedAccount().value == null) {
            postErrorTypeAlerterEvent(getString(StringRes.no_account_selected_message))
            return
        }
        // Both `!!` reads are covered by the null return above.
        binding.txtAccountName.text = getAccountName(mPrepaidOrderSummaryViewModel.getSelectedAccount().value!!)
        binding.txtAccountBalance.text = getString(
            StringRes.account_balance_format, CurrencyFormatter.formatAmount(
                AccountHelper.getBalance2(
                    mPrepaidOrderSummaryViewModel.getSelectedAccount().value!!
                ), true, context
            )
        )
    }

    /**
     * Posts the same alert as setSelectedAccountInfo and reports whether the confirm flow may
     * continue.
     */
    private fun validateAccountSelection(): Boolean {
        if (mPrepaidOrderSummaryViewModel.getSelectedAccount().value == null) {
            postErrorTypeAlerterEvent(getString(StringRes.no_account_selected_message))
            return false
        }
        return true
    }

    private fun getAccountName(account: CustomerAccount): String {
        // Shared types map to one label and account types to another; any other type is shown as
        // its raw type string.
        if (AccountHelper.isSharedType(account.type)) {
            return getString(StringRes.shared_account_name)
        } else if (AccountHelper.isAccountType(account.type)) {
            return getString(StringRes.account_type_name)
        }
        return account.type
    }


    private fun setClickListeners() {
        binding.btnConfirm.setOnClickListener( ClickListenerWrapper {
            // Validation comes first so the balance check and the request read a selected account.
            if (!validateAccountSelection()) {
                return@ClickListenerWrapper
            }
            if (checkInsufficientBalance()) {
                postErrorTypeAlerterEvent(getString(StringRes.insufficient_balance_message))
                return@ClickListenerWrapper
            }
            // Arguments are positional, so their order must match the SubmitOrderRequest
            // constructor.
            mPrepaidOrderSummaryViewModel.submitOrder(
                SubmitOrderRequest(
                    mPrepaidOrderSummaryViewModel.getSelectedAccount().value?.accountUid,
                    args.prepaidServiceModel?.isNumberSaved,
                    args.prepaidServiceModel?.packageDetailsModel?.code,
                    args.prepaidServiceModel?.mobileNumber,
                    args.prepaidServiceModel?.packageType?.value,
                    args.prepaidServiceModel?.packageDetailsModel?.total
                )
            )
        })

        // The sheet lists the accounts from the latest response; when none has arrived the list
        // argument is null.
        binding.cvAccountSelection.setOnClickListener(ClickListenerWrapper onClick@{
            val dialog = BottomSheetDialog.create(requireContext())
            dialog.addAccountSelectorActions(
                { account: CustomerAccount ->
                    dialog.dismiss()
                    // Picking an account overrides any default choice and redraws the name and
                    // balance right away.
                    mPrepaidOrderSummaryViewModel.getSelectedAccount().value = account
                    setSelectedAccountInfo()
                },
                mPrepaidOrderSummaryViewModel.getAccountSelectionResponseLiveData().value?.availableAccounts,
                getString(StringRes.select_account_title),
                StringDecoder.decode(22043)
            )
            dialog.showTransparent(activity)
            dialog.show()
        })
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The spinner cycles through these four colours in order.
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.refresh_primary_color,
            ColorIds.refresh_primary_color,
            ColorIds.refresh_secondary_color,
            ColorIds.refresh_primary_color
        )
    }

    /**
     * Blocks confirmation only when both amounts parse: with balance "50.00" and total "57.50",
     * 57.5 > 50.0 gives true and the insufficient-balance alert is posted instead of submitting.
     */
    private fun checkInsufficientBalance(): Boolean {
        val selectedAccount = mPrepaidOrderSummaryViewModel.getSelectedAccount().value
        val accountBalance = selectedAccount?.accountDetail?.balance?.toDoubleOrNull()
        // A missing or unparseable balance returns false, so submission is not blocked locally.
        if (null != accountBalance) {
            val paymentAmount = args.prepaidServiceModel?.packageDetailsModel?.total?.toDoubleOrNull() ?: 0.0
            // The comparison is strict, so a total equal to the balance passes, and a total that
            // is missing or unparseable counts as 0.0.
            return paymentAmount > accountBalance
        }
        return false
    }
}
