/*
 * Shows bill transactions in a RecyclerView with one inflated confirmation row per item, handing
 * each holder both the adapter and its binding.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BillTransactionInfo
import sa.com.brasafen.databinding.AdapterBulkBillPaymentConfirmationItemBinding

/**
 * items is held by reference, so getItemCount and binding always read its current contents;
 * whoever changes it must also call the notify methods for rows to refresh.
 */
class BulkBillConfirmationAdapter(
    private val items: MutableList<BillTransactionInfo>
) : RecyclerView.Adapter<BillConfirmationViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillConfirmationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so its layout params apply.
        val binding = AdapterBulkBillPaymentConfirmationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BillConfirmationViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BillConfirmationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
