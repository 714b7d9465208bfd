/*
 * Responds to a result holding the customer's accounts by opening a bottom sheet where the user
 * picks the account that pays the local transfer's fee. The sheet title joins a resource string
 * with fees plus tax, formatted as currency. Picking an account runs the lambda from
 * updateFeeDisplay. That lambda stores the account id on the fragment's transaction, refreshes the
 * fee, tax and total rows, rechecks the balance and closes the sheet. All state it touches lives
 * on the LocalTransferConfirmationFragment passed in.
 */
package app.support

import androidx.core.content.ContextCompat
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.LocalTransaction
import sa.com.brasafen.ui.fragment.localtransfer.LocalTransferConfirmationFragment
import sa.com.brasafen.ui.view.BottomSheetDialog

class LocalTransferFeeAction(val localTransferConfirmationFragment: LocalTransferConfirmationFragment) :
    ResultCallback() {
    override fun onResult(resultCapture: Payload) {
        // Nothing is shown when the payload carries no value.
        if (resultCapture.isValueSet) {
            // Fee and tax are added as doubles for the title only. For example, fees 5 and tax
            // 0.75 give 5.75.
            val feeAmount =
                (localTransferConfirmationFragment.localTransaction.fees.toDouble() + localTransferConfirmationFragment.localTransaction.tax.toDouble())
            val title = String.format(
                StringTable.decode(74271),
                localTransferConfirmationFragment.getString(StringRes.pO),
                CurrencyFormatter.formatCurrency(
                    feeAmount, true, localTransferConfirmationFragment.requireContext()
                )
            )

            val bottomSheetDialog = BottomSheetDialog.create(localTransferConfirmationFragment.activity)
            // The value is cast unchecked to a list of CustomerAccount and passed through
            // filterLoyaltyAccounts before it is offered.
            bottomSheetDialog.addAccountSelectorActions(
                updateFeeDisplay(localTransferConfirmationFragment, bottomSheetDialog),
                AccountHelper.instance.filterLoyaltyAccounts(resultCapture.value as List<CustomerAccount>),
                localTransferConfirmationFragment.getString(StringRes.mW),
                title
            )

            bottomSheetDialog.showTransparent(localTransferConfirmationFragment.activity)
            bottomSheetDialog.show()
        }
    }

    companion object {
        private fun updateFeeDisplay(
            localTransferConfirmationFragment: LocalTransferConfirmationFragment,
            bottomSheetDialog: BottomSheetDialog
        ): (CustomerAccount) -> Unit {
            // The lambda captures the fragment and the dialog, so it reads the transaction's fees,
            // tax and total when an account is selected, not when the sheet opened.
            return { account ->
                localTransferConfirmationFragment.localTransaction.feeAccountId = account.id

                localTransferConfirmationFragment.binding.feeButton.setText(StringRes.RO)

                // feeAccountName changes only when both AccountHelper checks, on the account type
                // and on its loyalty detail type, pass. Otherwise it keeps its earlier value.
                if (AccountHelper.isLoyaltyType(account.type) && AccountHelper.instance.isQitafType(account.loyaltyAccountDetail.type)) {
                    localTransferConfirmationFragment.feeAccountName = account.loyaltyAccountDetail.qitafDetail.tierName
                }

                // The fee, tax and total rows all use the same StringRes.Ue pattern: a formatted
                // currency string followed by the StringRes.va text.
                localTransferConfirmationFragment.binding.feeText.valueText = (
                    localTransferConfirmationFragment.getString(
                        StringRes.Ue,
                        CurrencyFormatter.formatCurrencyString(
                            localTransferConfirmationFragment.localTransaction.fees,
                            true,
                            localTransferConfirmationFragment.requireContext()
                        ),
                        localTransferConfirmationFragment.getString(StringRes.va)
                    )
                )

                localTransferConfirmationFragment.binding.taxText.valueText = (
                    localTransferConfirmationFragment.getString(
                        StringRes.Ue,
                        CurrencyFormatter.formatCurrencyString(
                            localTransferConfirmationFragment.localTransaction.tax,
                            true,
                            localTransferConfirmationFragment.requireContext()
                        ),
                        localTransferConfirmationFragment.getString(StringRes.va)
                    )
                )

                // The total comes from calculateTotalAmount on the transaction, not from the
                // feeAmount computed for the title.
                localTransferConfirmationFragment.binding.totalText.valueText = (
                    localTransferConfirmationFragment.getString(
                        StringRes.Ue,
                        CurrencyFormatter.formatCurrencyString(
                            localTransferConfirmationFragment.localTransaction.calculateTotalAmount(),
                            true,
                            localTransferConfirmationFragment.requireContext()
                        ),
                        localTransferConfirmationFragment.getString(StringRes.va)
                    )
                )

                localTransferConfirmationFragment.binding.feeText.setValueColor(ColorRes.M)
                localTransferConfirmationFragment.binding.taxText.setValueColor(ColorRes.M)
                localTransferConfirmationFragment.binding.totalText.setValueColor(ColorRes.M)
                localTransferConfirmationFragment.binding.feeButton.setTextColor(
                    ContextCompat.getColor(
                        localTransferConfirmationFragment.requireContext(),
                        ColorRes.b
                    )
                )

                // The balance check runs only after feeAccountId and the rows are updated, and
                // before the sheet is dismissed.
                localTransferConfirmationFragment.checkTransactionBalance()

                bottomSheetDialog.dismiss()
            }
        }
    }
}
