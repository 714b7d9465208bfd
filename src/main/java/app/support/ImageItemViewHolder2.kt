/*
 * Holds the icon, label and divider views of one RecyclerView row, looked up by id once when the
 * holder is built so binding code reuses them; their setters are private.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ImageItemViewHolder2 (
    private val host: CategoryAdapter,
    private val rootView: View,
    private val helper: CategoryClickListener
) : RecyclerView.ViewHolder(rootView) {

    var iconView: ImageView = itemView.findViewById(R.id.icon)
        private set

    var labelView: TextView = itemView.findViewById(R.id.label)
        private set
    var divider: View = itemView.findViewById(R.id.divider)
        private set


}
