/*
 * Binds one ticket to a RecyclerView row. The status message, type and reformatted creation date
 * fill text views, and the ticket status chooses a colour for the indicator and the status text.
 * Default colours captured at construction are restored for any other status, because recycled
 * rows would otherwise keep a previous ticket's colour. Taps on viewDetails report the row's
 * adapter position to the listener.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.TicketDetails
import io.swagger.client.model.TicketDetails.TicketStatusEnum
import sa.com.brasafen.databinding.AdapterTicketManagementIssueItemBinding

class TicketIssueViewHolder(
    private val adapter: TicketDetailsAdapter,
    private val binding: AdapterTicketManagementIssueItemBinding,
    private val listener: TicketDetailsListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Read before any bind, so this holds the layout's own text colours for the else branch to
     * restore.
     */
    private val defaultStatusTextColors = binding.statusText.textColors
    /**
     * setBackgroundColor replaces the indicator's drawable, so the original's constant state is
     * kept and newDrawable builds a fresh copy; a null background leaves this null and restores no
     * background.
     */
    private val defaultIndicatorState = binding.indicator.background?.constantState

    private fun onViewDetailsClicked(v: View) {
        listener.onTicketDetailsClicked(adapterPosition)
    }

    fun bindDetails(details: TicketDetails) {
        binding.statusText.text = details.ticketStatusMessage
        binding.titleText.text = details.ticketType
        binding.expireDateText.text =
            DateHelper.reformatDateWithZone(details.ticketCreationDate,true)
        // Enum constants are singletons, so === matches them. Any other status, or null, restores
        // the layout's original colours.
        if (details.ticketStatus === TicketStatusEnum.CLOSED) {
            val textColor =
                ColorResolver.getColor(binding.indicator.context, ColorRes.ticketClosed)
            binding.indicator.setBackgroundColor(textColor)
            binding.statusText.setTextColor(textColor)
        } else if (details.ticketStatus === TicketStatusEnum.PENDING) {
            val textColor =
                ColorResolver.getColor(binding.indicator.context, ColorRes.ticketPending)
            binding.indicator.setBackgroundColor(textColor)
            binding.statusText.setTextColor(textColor)
        } else if (details.ticketStatus === TicketStatusEnum.IN_PROGRESS) {
            val textColor =
                ColorResolver.getColor(binding.indicator.context, ColorRes.ticketInProgress)
            binding.indicator.setBackgroundColor(textColor)
            binding.statusText.setTextColor(textColor)
        } else {
            binding.indicator.background = defaultIndicatorState?.newDrawable()
            binding.statusText.setTextColor(defaultStatusTextColors)
        }
        // Each bind replaces the previous lambda. It reads adapterPosition at tap time, which may
        // be RecyclerView.NO_POSITION (-1) if the item was removed.
        binding.viewDetails.setOnClickListener { view: View ->
            this.onViewDetailsClicked(
                view
            )
        }
    }

    /**
     * Gives the same result as onViewDetailsClicked but filters to viewDetails. It runs only where
     * this holder is set as a View.OnClickListener, and bindDetails sets a lambda instead.
     */
    override fun onClick(v: View) {
        if (v == binding.viewDetails) {
            listener.onTicketDetailsClicked(adapterPosition)
        }
    }
}
