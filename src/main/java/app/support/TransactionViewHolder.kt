/*
 * Holds the views of one transaction row in a RecyclerView, looking each one up once when the
 * holder is created.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.view.StcTextView

class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * All five lookups run in the constructor, so the row layout must contain every id, or
     * assigning null to a non-null property fails at creation.
     */
    val container: LinearLayout = itemView.findViewById(R.id.container)

    val discountLapelIcon: ImageView = itemView.findViewById(R.id.discount_lapel_icon)

    val titleText: StcTextView = itemView.findViewById(R.id.title_text)

    val descriptionText: TextView = itemView.findViewById(R.id.description_text)

    val amountText: TextView = itemView.findViewById(R.id.amount_text)
}
