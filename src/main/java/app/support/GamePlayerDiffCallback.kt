/*
 * Lets DiffUtil match spinning-game players by mobile number, then decide whether a matched row
 * must be rebound by comparing whole objects with equals.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.spinninggame.GamePlayerDto

class GamePlayerDiffCallback internal constructor() : DiffUtil.ItemCallback<GamePlayerDto>() {
    override fun areItemsTheSame(oldItem: GamePlayerDto, newItem: GamePlayerDto): Boolean {
        return isSamePlayer(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: GamePlayerDto, newItem: GamePlayerDto): Boolean {
        return hasSameContent(oldItem, newItem)
    }

    fun isSamePlayer(oldItem: GamePlayerDto, newItem: GamePlayerDto): Boolean {
        return oldItem.mobileNumber == newItem.mobileNumber
    }

    /**
     * For example, a player with the same mobile number but a changed field counts as the same
     * item with new contents, so its row is updated in place rather than removed and reinserted.
     */
    fun hasSameContent(oldItem: GamePlayerDto, newItem: GamePlayerDto): Boolean {
        return oldItem == newItem
    }
}
