/*
 * Lists game players in a RecyclerView through ListAdapter, which diffs each submitted list with
 * the shared GamePlayerDiffCallback so that only changed rows are rebound.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import io.swagger.client.models.spinninggame.GamePlayerDto
import sa.com.brasafen.databinding.AdapterSpinningGamePlayerItemBinding

class GamePlayerAdapter : ListAdapter<GamePlayerDto, PlayerViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = GamePlayerDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterSpinningGamePlayerItemBinding.inflate(inflater, parent, false)
        // The holder receives this adapter as well as the binding, so it can reach back to the
        // adapter.
        return PlayerViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
