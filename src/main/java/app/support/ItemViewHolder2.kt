package app.support

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.view.StcTextView

/**
 * View holder for a row with an icon and a title text
 */
class ItemViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up once here, so binding a recycled row makes no further findViewById
     * calls.
     */
    private val container: LinearLayout = view.findViewById(ViewIds.itemContainer)
    val icon: ImageView = view.findViewById(ViewIds.itemIcon)
    val titleText: StcTextView = view.findViewById(ViewIds.itemTitle)
}
