/*
 * Holds one reward row, fills its two text views from a TitledValue on each bind and exposes the
 * redeem view to callers.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.view.StcTextView

class RewardViewHolder(private val adapter: RewardsListAdapter,view: View) :
    RecyclerView.ViewHolder(view) {

    private val itemViewTitle: StcTextView = view.findViewById(R.id.itemViewTitle)
    private val subtitleTextView: StcTextView = view.findViewById(R.id.subtitleTextView)
    /**
     * The redeem view is returned by getActionView, and the holder sets no listener on it itself.
     */
    private val actionButton: View = view.findViewById(R.id.redeemView)


    fun bind(item: TitledValue) {
        // title goes to the subtitle view and value to the title view.
        subtitleTextView.text = item.title
        itemViewTitle.text = item.value
    }

    public fun getActionView() = actionButton
}
