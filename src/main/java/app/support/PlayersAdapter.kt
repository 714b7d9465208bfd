package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.ItemSpinningPlayersBinding

/**
 * The players of a spinning game being created (its summary step): each contact's name, first
 * phone number and initials, with a divider between rows.
 */
class PlayersAdapter(private val players: List<LocalContact>) :
    RecyclerView.Adapter<PlayersAdapter.PlayerHolder>() {

    class PlayerHolder(val binding: ItemSpinningPlayersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlayerHolder(ItemSpinningPlayersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = players.size

    override fun onBindViewHolder(holder: PlayerHolder, position: Int) {
        val player = players[position]
        holder.binding.textName.text = player.displayName
        holder.binding.textPhone.text = player.localContactPhones.firstOrNull()?.value
        holder.binding.textAvatar.text = Initials.initials(player.displayName.orEmpty())
        holder.binding.viewDivider.isVisible = position < players.lastIndex
    }
}
