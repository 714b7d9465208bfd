/*
 * Binds a date-entry row for an AgentComment and reports each text change back to the owning
 * adapter.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.AgentComment
import sa.com.brasafen.databinding.RowAgentCommentDateBinding

class AgentCommentDateViewHolder(val listener: AgentCommentAdapter, private val binding: RowAgentCommentDateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AgentComment): RowAgentCommentDateBinding {
        // Set on every bind so a recycled holder reports its current item, with the entered date
        // and whether the field is complete.
        binding.dateOfBirth.textListener = {
            onDateChanged(this, listener, item)
        }
        return binding
    }

    companion object {
        private fun onDateChanged(holder: AgentCommentDateViewHolder, adapter: AgentCommentAdapter, item: AgentComment) {
            adapter.onItemClick.invoke(item, holder.binding.dateOfBirth.getDateOfBirth(), holder.binding.dateOfBirth.isFilledOut())
        }
    }
}
