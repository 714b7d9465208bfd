/*
 * Lists money request details, all rows from one layout, and can mark the last row as loading.
 * showFooter is read at bind time, so setShowFooter rebinds the last row to apply the change.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MoneyRequestDetail

class MoneyRequestDetailAdapter(
    private val items: MutableList<MoneyRequestDetail>,
    private val listener: RequestClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var showFooter = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(Layouts.adapter_money_movement_list_item, parent, false)
        return MoneyRequestViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MoneyRequestViewHolder
        viewHolder.bind(items[position], listener)
        // Only the last row shows loading, and only while showFooter is set. With 10 items,
        // position 9 gets true and positions 0–8 get false.
        viewHolder.setLoading(showFooter && position == items.size - 1)
    }

    fun addItems(newItems: List<MoneyRequestDetail>?) {
        // A null list throws NullPointerException. No notify is sent here, so the caller must
        // notify before the new rows appear.
        items.addAll(newItems!!)
    }

    fun setShowFooter(show: Boolean) {
        this.showFooter = show
        notifyItemChanged(items.size - 1)
    }

    override fun getItemCount(): Int = items.size
}
