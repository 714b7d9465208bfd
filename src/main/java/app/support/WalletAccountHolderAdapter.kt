/*
 * RecyclerView adapter over an account-holder list fixed at construction, whose displayed count is
 * set separately through setItemCount.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.CustomerAccountHolder

import sa.com.brasafen.databinding.AdapterWalletAccountHolderItemBinding

class WalletAccountHolderAdapter(val accountHolders: List<CustomerAccountHolder>) :
    RecyclerView.Adapter<AccountHolderViewHolder>() {

    /**
     * Starts at 0, so no rows show until setItemCount is called, even when the list is not empty.
     */
    private var itemCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountHolderViewHolder {
        val binding = AdapterWalletAccountHolderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AccountHolderViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: AccountHolderViewHolder, position: Int) {
        (holder).bind(accountHolders[position])
    }

    /**
     * The count must not exceed accountHolders.size; for example a count of 3 with two holders
     * makes binding position 2 throw IndexOutOfBoundsException.
     */
    fun setItemCount(accountHolderCount: Int) {
        itemCount = accountHolderCount
        notifyDataSetChanged()
    }
}
