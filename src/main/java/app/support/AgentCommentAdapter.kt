/*
 * Shows agent comments in a RecyclerView with two row kinds, date separators and comment rows,
 * chosen by each comment's customerCommentType. ListAdapter diffs submitted lists with the shared
 * callback from DiffCallbacks. The three click lambdas are held on the adapter, and each view
 * holder gets the adapter itself, so the holders can reach them.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.AgentComment
import io.swagger.client.model.CommentViewType
import sa.com.brasafen.databinding.RowAgentCommentBinding
import sa.com.brasafen.databinding.RowAgentCommentDateBinding

class AgentCommentAdapter(
    val onItemClick: (AgentComment, String, Boolean) -> Unit,
    val onAttachClick: (AgentComment, String) -> Unit,
    val onLinkClick: (AgentComment) -> Unit
) : ListAdapter<AgentComment, RecyclerView.ViewHolder>(DiffCallbacks.getItemCallback() as DiffUtil.ItemCallback<AgentComment>) {
    override fun getItemViewType(position: Int): Int {
        // A null customerCommentType maps to view type 0.
        return getItem(position).customerCommentType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is AgentCommentDateViewHolder -> {
                holder.bind(getItem(position))
            }
            is AgentCommentViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the DATE type gets the date row; every other value, including the null-derived
            // 0, gets the regular comment row.
            CommentViewType.DATE.type -> {
                val binding = RowAgentCommentDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AgentCommentDateViewHolder(this, binding)
            }

            else -> {
                val binding = RowAgentCommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AgentCommentViewHolder(this, binding)
            }
        }
    }
}
