/*
 * Lets DiffUtil match tickets between list versions. Identity and content are judged by the same
 * test, so a ticket whose hash changes shows up as a removal plus an insertion, not as an update.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.model.Ticket

/**
 * The DiffUtil.ItemCallback that compares tickets by their hash codes.
 */
class TicketDiffCallback internal constructor() : DiffUtil.ItemCallback<Ticket>() {
    override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true. Since the test is the same, it
     * then always returns true and never reports a change.
     */
    override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}
