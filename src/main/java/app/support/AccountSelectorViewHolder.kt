/*
 * Binds one customer account to a row in a bottom-sheet account selector: it picks a label and
 * icon from the account type, fills the balance line, marks the default account with a radio
 * image, and passes clicks to the adapter's onItemClick. Loyalty accounts take their name and
 * balance from loyaltyAccountDetail and its qitafDetail. All other accounts get their balance from
 * AccountHelper.getBalance2. Each bind sets every view again, because recycled rows keep whatever
 * the previous account left in them.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.aHf
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerLoyaltyAccountDetail
import java.util.Locale
import sa.com.brasafen.databinding.AdapterBottomsheetAccountSelectorItemBinding

class AccountSelectorViewHolder internal constructor(
    private val listener: AccountSelectorAdapter,
    private val binding: AdapterBottomsheetAccountSelectorItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindAccount(account: CustomerAccount) {
        val context = itemView.context
        // The checks run in this order and the first match wins, so an account matching more than
        // one type check is shown as shared.
        if (AccountHelper.instance.isSharedType(account.type)) {
            binding.accountNameText.text = context.getString(R.string.shared_account)
            binding.accountIcon.setImageResource(R.drawable.ic_voucher)
        } else if (AccountHelper.instance.isAccountType(account.type)) {
            binding.accountNameText.text = context.getString(R.string.savings_account)
            binding.accountIcon.setImageResource(R.drawable.ic_savings)
        } else if (AccountHelper.isLoyaltyType(account.type)) {
            val loyaltyAccountDetail: CustomerLoyaltyAccountDetail =
                account.loyaltyAccountDetail
            // The name line puts the tier name and mobile number from qitafDetail into a format
            // pattern.
            binding.accountNameText.text = String.format(
                aHf.a(39527),
                loyaltyAccountDetail.qitafDetail.tierName,
                loyaltyAccountDetail.qitafDetail.mobileNumber
            )
            binding.accountIcon.setImageResource(R.drawable.ic_checkmark)
        } else {
            // Any type that no check recognises shows its raw type string as the name, with the
            // savings icon.
            binding.accountNameText.text = account.type
            binding.accountIcon.setImageResource(R.drawable.ic_savings)
        }
        // The balance is chosen by a second loyalty check that is separate from the name checks
        // above. A loyalty row shows the point count and the formatted qitafDetail balance.
        if (AccountHelper.isLoyaltyType(account.type)) {
            val loyaltyAccountDetail: CustomerLoyaltyAccountDetail =
                account.loyaltyAccountDetail
            binding.accountBalanceText.text = String.format(
                aHf.a(39530),
                context.getString(R.string.points),
                loyaltyAccountDetail.point,
                context.getString(R.string.points).lowercase(Locale.ROOT),
                CurrencyFormatter.formatCurrencyString(loyaltyAccountDetail.qitafDetail.balance, true, context)
            )
        } else {
            binding.accountBalanceText.text = context.getString(
                R.string.balance_value, CurrencyFormatter.formatCurrencyString(
                    AccountHelper.instance.getBalance2(account), true, context
                )
            )
        }
        // Both branches set the image, so a recycled row never keeps the selected radio from an
        // earlier default account.
        if (account.isDefaultAccount) {
            binding.defaultAccountImage.setImageResource(R.drawable.ic_radiobutton_selected)
        } else {
            binding.defaultAccountImage.setImageResource(R.drawable.ic_img_radio_unselect)
        }
        // The listener is replaced on each bind so that a click reports the account bound most
        // recently.
        itemView.setOnClickListener(fun(view: View) {
            listener.onItemClick(account)
        })
    }
}
