/*
 * Binds a list of levels to leaderboard level rows. markSelectedLevel sets each item's selected
 * flag and state from its position relative to the selected level, then redraws every row; each
 * view holder also receives the selected level.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.LevelDto
import sa.com.brasafen.databinding.LeaderboardLevelAdapterItemBinding
import sa.com.brasafen.ui.scanme.QrGameLevelState

class LevelAdapter(
    private var items: List<LevelDto>,
    private val selectedLevel: LevelDto
) : RecyclerView.Adapter<LeaderboardLevelViewHolder>() {

    fun markSelectedLevel() {
        // indexOf compares with equals and returns -1 if selectedLevel is absent, so then no item
        // is selected and every item becomes LOCKED.
        val selectedIndex = items.indexOf(selectedLevel)

        items.forEachIndexed { index, item ->
            item.selected = index == selectedIndex
            // Example: with five items and the selected one at index 2, items 0 and 1 become
            // COMPLETED, item 2 IN_PROGRESS and items 3 and 4 LOCKED.
            item.levelState =
                when {
                    index < selectedIndex -> QrGameLevelState.COMPLETED.value
                    index == selectedIndex -> QrGameLevelState.IN_PROGRESS.value
                    else -> QrGameLevelState.LOCKED.value
                }
        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LeaderboardLevelViewHolder {
        val binding =
            LeaderboardLevelAdapterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return LeaderboardLevelViewHolder(binding, selectedLevel)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: LeaderboardLevelViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
