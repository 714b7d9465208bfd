/*
 * Holds one near-me list row. It looks up the row's views once and tints the divider and paybill
 * inclusion background through ColorResolver. Taps on the whole row and on the directions text
 * both go to onClick. onClick tells the two apart by view identity and reports the holder's
 * absolute adapter position to the listener.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NearMeViewHolder2(view: View, private val listener: NearMeActionListener) : RecyclerView.ViewHolder(view), View.OnClickListener {
    val thumbnail = view.findViewById<ImageView>(ViewIds.thumbnailImage)
    val titleText = view.findViewById<TextView>(ViewIds.titleText)
    val subtitleText = view.findViewById<TextView>(ViewIds.subtitleText)
    val amountText = view.findViewById<TextView>(ViewIds.amountText)
    val dateText = view.findViewById<TextView>(ViewIds.dateText)
    private val directionsView = view.findViewById<TextView>(ViewIds.directionsText)

    init {
        val divider = view.findViewById<View>(ViewIds.divider)
        divider.setBackgroundColor(
            ColorResolver.instance.getColor(
                view.context,
                ColorIds.dividerColor
            )
        )
        val paybillInclusionView = view.findViewById<View>(ViewIds.paybillInclusion)
        paybillInclusionView.setBackgroundColor(
            ColorResolver.instance.getColor(
                view.context,
                ColorRes.paybillInclusionBackground
            )
        )
        // The directions view is registered separately; a tap on it is reported as directions and
        // does not also count as a row tap.
        view.setOnClickListener(this)
        directionsView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v === directionsView) {
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
            // bound, and the listener receives that value as it is.
            listener.onNearMeDirectionsClicked(absoluteAdapterPosition)
        } else {
            listener.onNearMeLocationClicked(absoluteAdapterPosition)
        }
    }
}
