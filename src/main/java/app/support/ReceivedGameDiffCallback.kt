/*
 * Tells DiffUtil that two received games are the same item when their ids match, and that the item
 * is unchanged when the two DTOs are equal.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.spinninggame.GetReceivedGamesDto

class ReceivedGameDiffCallback : DiffUtil.ItemCallback<GetReceivedGamesDto>() {
    override fun areItemsTheSame(oldItem: GetReceivedGamesDto, newItem: GetReceivedGamesDto): Boolean {
        return sameId(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: GetReceivedGamesDto, newItem: GetReceivedGamesDto): Boolean {
        return sameContent(oldItem, newItem)
    }

    private fun sameId(o: GetReceivedGamesDto, n: GetReceivedGamesDto): Boolean {
        return o.id == n.id
    }

    private fun sameContent(o: GetReceivedGamesDto, n: GetReceivedGamesDto): Boolean {
        // Relies on the DTO's equals. If that only compares identity, every refresh marks matching
        // items as changed.
        return o == n
    }
}
