/*
 * Caches an item view's image, title and subtitle views, looked up by id once when the holder is
 * created, so binding code can reuse them without more lookups.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(ViewIds.itemImage)
    val title: TextView = view.findViewById(ViewIds.itemTitle)
    val subtitle: TextView = view.findViewById(ViewIds.itemSubtitle)
}
