/*
 * Holds one row of a details list. It looks up the title, subtitle, amount, status and icon views
 * once and exposes them so the adapter can fill them. Row taps go to the listener as the row's
 * adapter position unless opaqueStyle is set.
 */
package app.support

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DetailsViewHolder(
    itemView: View,
    private val listener: DetailsClickListener,
    iconPlaceholder: Drawable?,
    opaqueStyle: Boolean
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val title: TextView = itemView.findViewById(sa.com.brasafen.R.id.title)
    private val subTitle: TextView = itemView.findViewById(sa.com.brasafen.R.id.subTitle)
    private val amount: TextView = itemView.findViewById(sa.com.brasafen.R.id.amount)
    private val status: TextView = itemView.findViewById(sa.com.brasafen.R.id.status)
    private val icon: ImageView = itemView.findViewById(sa.com.brasafen.R.id.icon)

    init {
        // In opaque style no click listener is attached, so taps on the row reach no listener
        // through this holder.
        if (!opaqueStyle) {
            itemView.setOnClickListener(this)
        }
    }

    fun getStatusView(): TextView = status
    fun getAmountView(): TextView = amount
    fun getTitleView(): TextView = title
    fun getIconView(): ImageView = icon
    fun getSubtitleView(): TextView = subTitle

    override fun onClick(v: View) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the row was removed or layout is
        // pending, and that value is passed on unchanged.
        listener.onDetailsClicked(adapterPosition)
    }
}
