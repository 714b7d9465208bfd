/*
 * Feeds a list of remittance receivers to a RecyclerView, one row per entry, each inflated from
 * the receiver item binding and held by a ReceiverViewHolder. The holder is given the adapter and
 * both callbacks, so selecting or removing a receiver is reported back to the adapter's owner
 * rather than handled here. The list can be swapped later through setReceivers.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.RemittanceReceiver
import sa.com.brasafen.databinding.AdapterRemittanceReceiverItemBinding

class RemittanceReceiverAdapter(
    private var receivers: List<RemittanceReceiver?>,
    private val onItemSelected: (RemittanceReceiver?) -> Unit,
    private val onItemRemoved: (RemittanceReceiver?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiverViewHolder {
        val binding = AdapterRemittanceReceiverItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReceiverViewHolder(this, binding, onItemSelected, onItemRemoved)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries may be null; bind takes a non-null receiver, so a null entry throws here.
        val receiver = receivers[position]
        (holder as ReceiverViewHolder).bind(receiver!!)
    }

    override fun getItemCount(): Int = receivers.size

    fun setReceivers(newReceivers: List<RemittanceReceiver?>) {
        receivers = newReceivers
        // The whole list is replaced without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
