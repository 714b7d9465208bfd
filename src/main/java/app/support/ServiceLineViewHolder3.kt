/*
 * Holds the views of one service line row and reports taps to an optional listener. The holder is
 * its own click listener, registered in init, and passes whichever serviceLine the binder last
 * assigned.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ServiceLine
import sa.com.brasafen.ui.view.StcTextView

class ServiceLineViewHolder3(view: View, private val listener: ServiceLineListener?) : RecyclerView.ViewHolder(view), View.OnClickListener {
    var serviceLine: ServiceLine? = null
    val titleText: StcTextView = view.findViewById(ActionIds.aiq)
    val subtitleText: StcTextView = view.findViewById(ActionIds.XT)
    val amountText: StcTextView = view.findViewById(ActionIds.dT)
    val container: LinearLayout = view.findViewById(ActionIds.ahM)
    val icon: ImageView = view.findViewById(ActionIds.PP)
    val label: TextView = view.findViewById(ActionIds.uY)
    val badge: TextView = view.findViewById(ActionIds.iY)
    private val divider: View = view.findViewById(ActionIds.anf)

    override fun onClick(view: View) {
        // With no listener the tap is ignored; serviceLine may still be null if it was never
        // assigned, and it is passed on as it is.
        listener?.onServiceLineClicked(serviceLine)
    }

    init {
        divider.setBackgroundColor(ColorResolver.getColor(divider.context, ColorRes.M))
        view.setOnClickListener(this)
    }
}
