/*
 * Shows a possibly null list of customer accounts in a RecyclerView. Each row inflates its own
 * binding and gets a view holder that is handed this adapter, which carries the onItemClick
 * callback.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.CustomerAccount

import sa.com.brasafen.databinding.AdapterBottomsheetAccountSelectorItemBinding

class AccountSelectorAdapter(
    private val data: List<CustomerAccount>?,
    val onItemClick: (CustomerAccount) -> Unit
) : RecyclerView.Adapter<AccountSelectorViewHolder>() {

    /**
     * A null list counts as zero rows, so the RecyclerView never asks to bind any.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountSelectorViewHolder {
        val binding = AdapterBottomsheetAccountSelectorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccountSelectorViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: AccountSelectorViewHolder, position: Int) {
        // A row is bound only when the list is present.
        data?.get(position)?.let { holder.bindAccount(it) }
    }
}
