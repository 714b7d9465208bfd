/*
 * Holds one selectable row's views, toggles its checkbox on tap and reports the row's label text
 * to the owning adapter's callback. The adapter is expected to set selectItem and status while
 * binding, since the click handler reads both.
 */
package app.support

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.SelectItem

class SelectItemViewHolder(val owner: CheckableSelectItemAdapter, view: View) : RecyclerView.ViewHolder(view) {
    var selectItem: SelectItem? = null
    var status: Int = 0
    val labelView = view.findViewById<TextView>(ActionIds.Pm)
    val checkBox = view.findViewById<CheckBox>(ActionIds.Bg)
    val contentLayout = view.findViewById<ConstraintLayout>(ActionIds.vb)
    val actionLayout = view.findViewById<ConstraintLayout>(ActionIds.CY)
    val infoLayout = view.findViewById<ConstraintLayout>(ActionIds.OY)
    val subtitleView = view.findViewById<TextView>(ActionIds.aaf)
    val valueView = view.findViewById<TextView>(ActionIds.Nb)

    companion object {
        private fun onRowClicked(holder: SelectItemViewHolder, owner: CheckableSelectItemAdapter, view: View) {
            // In statuses 4 and 5, selectItem is read with !!, so it must be set before a tap.
            val currentStatus = holder.status
            if (currentStatus == 4 || currentStatus == 5) {
                val item = holder.selectItem!!
                if (item.isEnable()) {
                    return
                }
            }
            // The callback receives the label text, not the SelectItem itself.
            holder.checkBox.isChecked = !holder.checkBox.isChecked
            owner.callback.invoke(holder.labelView.text.toString())
        }
    }

    init {
        view.setOnClickListener { view1: View -> onRowClicked(this, owner, view1) }
    }
}
