/*
 * Holds one leaderboard row's views, looked up once when the holder is built so that binding code
 * can set them without searching again.
 */
package app.support

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.view.StcTextView

/**
 * Holds the row's views; the inbox message layout holds every one of them.
 */
class LeaderboardViewHolder2(
    private val tgadapter: InboxAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every lookup runs in the constructor; the fields are public so that the adapter's bind code
     * can write to them directly.
     */
    val titleView: TextView = itemView.findViewById(R.id.tvTitle)
    val subtitleView: StcTextView = itemView.findViewById(R.id.tvSubtitle)
    val rankView: TextView = itemView.findViewById(R.id.tvRank)
    val scoreView: TextView = itemView.findViewById(R.id.tvScore)
    val container: LinearLayout = itemView.findViewById(R.id.llContainer)
    val divider: View = itemView.findViewById(R.id.vBottomDivider)
    val badge: View = itemView.findViewById(R.id.topThreeBadge)
}
