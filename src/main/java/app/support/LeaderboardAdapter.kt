/*
 * Shows leaderboard entries in a RecyclerView. Each new row inflates its own binding and gets a
 * LeaderboardViewHolder built with the current user id and the shared Refreshable listener.
 * Binding then passes it the entry at its position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.Leaderboard
import sa.com.brasafen.databinding.LeaderboardListItemBinding

class LeaderboardAdapter(
    private var items: List<Leaderboard>,
    private var currentUserId: String,
    private val clickListener: Refreshable
) :
    RecyclerView.Adapter<LeaderboardViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LeaderboardViewHolder {
        // Passing false means the row is not attached to parent here, because RecyclerView
        // attaches it itself.
        val binding = LeaderboardListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LeaderboardViewHolder(binding, currentUserId, clickListener)
    }

    override fun onBindViewHolder(
        holder: LeaderboardViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
