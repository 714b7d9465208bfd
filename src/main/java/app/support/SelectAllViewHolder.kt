package app.support

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SelectAllViewHolder(
    private val adapter: SelectableServiceLineAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    private val label: TextView = view.findViewById(R.id.serviceLineName)

    init {
        // adapter.amountSelectionListener is read on each click, not captured when the holder is built.
        label.setOnClickListener {
            adapter.amountSelectionListener.onSelectAllClicked()
        }
    }

    fun getLabel(): TextView {
        return label
    }
}
