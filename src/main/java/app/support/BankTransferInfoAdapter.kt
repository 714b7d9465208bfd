/*
 * Shows a list of VirtualAccount entries in a RecyclerView, inflating one item binding per holder
 * and giving each holder the adapter itself, plus its item and position when bound.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.VirtualAccount

import sa.com.brasafen.databinding.AdapterBankTransferInfoItemBinding

class BankTransferInfoAdapter(
    val items: List<VirtualAccount>
) : RecyclerView.Adapter<BankAccountViewHolder>() {

    /**
     * Starts at -1, which matches no item index, as does pendingPosition; holders can reach both
     * through the adapter reference passed in onCreateViewHolder.
     */
    var selectedPosition: Int = -1
    var pendingPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        val binding = AdapterBankTransferInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankAccountViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

}
