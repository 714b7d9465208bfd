/*
 * Compares AgentComment items for a RecyclerView diff using equals for both identity and content,
 * so an item with any changed field is treated as a different item rather than an updated one.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.model.AgentComment

class AgentCommentDiffCallback : DiffUtil.ItemCallback<AgentComment>() {
    override fun areItemsTheSame(oldItem: AgentComment, newItem: AgentComment): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AgentComment, newItem: AgentComment): Boolean {
        return oldItem == newItem
    }
}
