/*
 * Caches the title, subtitle, value, action and divider views of one transaction list row, found
 * by id once when the holder is created so binding avoids repeated lookups; setters are private.
 */
package app.support

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TextItemViewHolder(
    private val adapter: TransactionListAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {

    private val rootView = view

    var titleView: TextView = itemView.findViewById(R.id.title)
        private set
    var subtitleView: TextView = itemView.findViewById(R.id.subtitle)
        private set
    var valueView: TextView = itemView.findViewById(R.id.value)
        private set
    var actionView: View = itemView.findViewById(R.id.action)
        private set
    var divider: View = itemView.findViewById(R.id.divider)
        private set

}
