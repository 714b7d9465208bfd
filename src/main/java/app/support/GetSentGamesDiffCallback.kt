/*
 * Lets DiffUtil match sent-game rows by id and redraw a matched row only when the DTO's equals
 * reports any field change.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.spinninggame.GetSentGamesDto

class GetSentGamesDiffCallback : DiffUtil.ItemCallback<GetSentGamesDto>() {

    override fun areItemsTheSame(
        o: GetSentGamesDto,
        n: GetSentGamesDto
    ): Boolean {
        return o.id == n.id
    }

    override fun areContentsTheSame(
        o: GetSentGamesDto,
        n: GetSentGamesDto
    ): Boolean {
        // Kotlin's == calls GetSentGamesDto.equals here, so content comparison depends on that
        // class's equality.
        return o == n
    }
}
