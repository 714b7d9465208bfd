/*
 * Binds one ticket row: status, category title, reformatted creation date, an action label chosen
 * by whether rating is enabled, and a status colour on the indicator and status text. Clicks on
 * the action are forwarded to the listener with the bound ticket.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Ticket
import sa.com.brasafen.databinding.AdapterTicketManagementIssueItemBinding

class TicketViewHolder(
    private val binding: AdapterTicketManagementIssueItemBinding,
    private val listener: TicketActionListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the freshly inflated layout, before any bind recolours it, so a recycled
     * holder can be restored later.
     */
    private val defaultStatusTextColors = binding.statusText.textColors
    /**
     * Keeps the constant state rather than the drawable so each restore builds a new instance;
     * null when the layout has no background.
     */
    private val defaultIndicatorState = binding.indicator.background?.constantState

    fun bind(ticket: Ticket) {
        binding.statusText.text = ticket.ticketStatus.getName().toString()
        binding.titleText.text = ticket.category.getName().toString()
        binding.expireDateText.text =
            DateHelper.instance.reformatDateWithZone(ticket.createdOn, true)
        // Rate-enabled tickets show the rate label; all others show the view-all-details label.
        binding.viewDetails.text = binding.root.context.getString(
            if (ticket.isRateTicketEnabled) {
                R.string.rate
            } else {
                R.string.view_all_details
            }
        )

        // Canceled and resolved share one colour. Any other status restores the layout's default
        // indicator background and status text colour.
        when (ticket.ticketStatus.id) {
            Ticket.TicketStatusEnum.CANCELED -> {
                val color = ColorResolver.instance.getColor(binding.indicator.context, R.color.cancled)
                binding.indicator.setBackgroundColor(color)
                binding.statusText.setTextColor(color)
            }

            Ticket.TicketStatusEnum.PENDING_ON_CUSTOMER -> {
                val color = ColorResolver.instance.getColor(binding.indicator.context, R.color.red)
                binding.indicator.setBackgroundColor(color)
                binding.statusText.setTextColor(color)
            }

            Ticket.TicketStatusEnum.IN_PROGRESS -> {
                val color = ColorResolver.instance.getColor(binding.indicator.context, R.color.dodger_blue)
                binding.indicator.setBackgroundColor(color)
                binding.statusText.setTextColor(color)
            }

            Ticket.TicketStatusEnum.RESOLVED -> {
                val color = ColorResolver.instance.getColor(binding.indicator.context, R.color.cancled)
                binding.indicator.setBackgroundColor(color)
                binding.statusText.setTextColor(color)
            }
            else -> {
                // A null saved state clears the background.
                binding.indicator.background = defaultIndicatorState?.newDrawable()
                binding.statusText.setTextColor(defaultStatusTextColors)
            }
        }

        // Replaced on every bind, so a recycled holder reports its current ticket.
        binding.viewDetails.setOnClickListener {
            listener.onTicketClicked(ticket)
        }
    }
}
