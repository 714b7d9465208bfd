/*
 * Shows transactions in a RecyclerView and holds the privacy state that each row reads when it is
 * bound. Each holder keeps a reference to this adapter and reads privacyEnabled, privacyRequested,
 * handler and onItemClick during bind. Changing the privacy flags and then notifying redraws every
 * visible row.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.badoo.mobile.util.WeakHandler
import io.swagger.client.model.TransactionInfo
import sa.com.brasafen.databinding.AdapterTransactionItemBinding

class TransactionAdapter2(
    private var items: List<TransactionInfo>,
    var privacyEnabled: Boolean,
    val handler: WeakHandler?,
    val onItemClick: (TransactionInfo) -> Unit
) : RecyclerView.Adapter<TransactionViewHolder5>() {

    /**
     * Stays false until updatePrivacy first runs. After that, rows animate the privacy change
     * instead of switching to it directly, and nothing in this class sets it back to false.
     */
    var privacyRequested = false
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder5 {
        val infalter = LayoutInflater.from(parent.context)
        val binding =
            AdapterTransactionItemBinding.inflate(infalter, parent, false)

        return TransactionViewHolder5(this, binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder5, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int {
        return items.size
    }

    fun clearItems() {
        this.items = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * privacyRequested is set before notifyDataSetChanged, so the rows that rebind take the
     * animated path.
     */
    fun updatePrivacy(enabled: Boolean) {
        privacyRequested = true
        privacyEnabled = enabled
        notifyDataSetChanged()
    }

}
