/*
 * Binds one FAQ entry into a row, showing the answer and the expanded icon only when the item is
 * selected, and reports taps on the row to the DetailsClickListener with its adapter position.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.AdapterTicketManagementFaqItemBinding
import sa.com.brasafen.ui.ticketmanagement.FaqItem

class FaqViewHolder(
    private val adapter: FaqAdapter,
    private val binding: AdapterTicketManagementFaqItemBinding,
    private val detailsCallback: DetailsClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    override fun onClick(v: View) {
        if (v == binding.faqItem) {
            detailsCallback.onDetailsClicked(adapterPosition)
        }
    }

    fun bind(item: FaqItem) {
        binding.faqTitle.setText(item.question)
        binding.faqDescription.setText(item.answer)

        if (item.selected) {
            binding.faqActionIcon.setImageResource(DrawableRes.expandedIcon)
            binding.faqDescription.setVisibility(View.VISIBLE)
        } else {
            binding.faqActionIcon.setImageResource(DrawableRes.collapsedIcon)
            binding.faqDescription.setVisibility(View.GONE)
        }

        // adapterPosition is read when the row is tapped, not when it is bound, so a moved row
        // reports its current position, or NO_POSITION while a layout change is pending.
        binding.faqItem.setOnClickListener {
            detailsCallback.onDetailsClicked(adapterPosition)
        }
    }
}
