/*
 * Shows a fixed list of remittance transaction details. Each holder gets its own binding and a
 * reference to this adapter, and binding passes the item at that position to the holder. The click
 * lambda lives here.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.RemittanceTransactionDetail

import sa.com.brasafen.databinding.AdapterRemittanceTransactionDetailItemBinding

class RemittanceTransactionAdapter(
    val items: List<RemittanceTransactionDetail>,
    val onItemClick: (RemittanceTransactionDetail) -> Unit
) : RecyclerView.Adapter<RemittanceTransactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemittanceTransactionViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = AdapterRemittanceTransactionDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemittanceTransactionViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RemittanceTransactionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size
}
