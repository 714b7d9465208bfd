/*
 * Lets DiffUtil treat greeting messages with the same id as the same row, and treats a row as
 * changed when the old and new objects are unequal by equals.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.spinninggame.GreetingMessageResponse

class GreetingMessageDiffCallback : DiffUtil.ItemCallback<GreetingMessageResponse>() {
    override fun areItemsTheSame(
        oldItem: GreetingMessageResponse,
        newItem: GreetingMessageResponse
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: GreetingMessageResponse,
        newItem: GreetingMessageResponse
    ): Boolean {
        return oldItem == newItem
    }
}
