/*
 * Renders a fixed list of customer account holders in a RecyclerView. Each row inflates its own
 * item binding, and the holder receives both this adapter and that binding. The holder is then
 * filled by bind with the account holder at its position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerAccountHolder
import sa.com.brasafen.databinding.AdapterAccountHolderItemBinding

class AccountHolderAdapter(private val accountHolders: List<CustomerAccountHolder>) :
    RecyclerView.Adapter<AccountHolderViewHolder2>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountHolderViewHolder2 {
        val adapterAccountHolderItemBinding: AdapterAccountHolderItemBinding = AdapterAccountHolderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AccountHolderViewHolder2(this, adapterAccountHolderItemBinding)
    }

    override fun onBindViewHolder(holder: AccountHolderViewHolder2, position: Int) {
        // Positions index straight into the constructor list, which this adapter never replaces.
        holder.bind(this.accountHolders[position])
    }

    override fun getItemCount(): Int {
        return accountHolders.size
    }
}
