/*
 * Looks up the child views of one service card row once, at construction, and exposes them so the
 * owning adapter can fill them when it binds a card.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ServiceCardViewHolder(
    host: EidyaOptionsAdapter,
    containerView: View
) : RecyclerView.ViewHolder(containerView) {
    private val host: EidyaOptionsAdapter
    private val containerView: View
    /**
     * Each lookup runs against itemView, which is the containerView given to the superclass. Every
     * id must therefore exist in that layout, or the non-null assignment fails.
     */
    val headerView: View = itemView.findViewById(R.id.view_header)
    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val subtitleView: TextView = itemView.findViewById(R.id.tv_subtitle)
    val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
    val actionView: ImageView = itemView.findViewById(R.id.iv_action)
    val badgeView: ImageView = itemView.findViewById(R.id.iv_new_badge)

    init {
        this.host = host
        this.containerView = containerView
    }
}
