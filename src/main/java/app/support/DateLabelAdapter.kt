/*
 * Binds a mutable list of SelectableItem into action-card rows for a RecyclerView, and reports
 * taps through the SelectionHandler. In compact mode a row only shows its label and gets a click
 * listener. Otherwise each row is styled by whether its item is enabled. setItems replaces the
 * contents of the shared list in place and triggers a full rebind.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateLabelAdapter(
    val items: MutableList<SelectableItem>,
    private val compact: Boolean,
    private val callback: SelectionHandler
) : RecyclerView.Adapter<ActionCardViewHolder>() {

    /**
     * Uses a fixed US locale so that the printed time does not change with the device language.
     */
    private val timeFormat = SimpleDateFormat(StringTable.decode(69417), Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.actionCardItem, parent, false)
        return ActionCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActionCardViewHolder, position: Int) {
        val item = items[position]

        holder.actionButton.text = item.label

        // Compact rows return before any styling is applied, so they keep whatever layout and
        // visibility the holder already has.
        if (compact) {
            holder.bindClickListener(item, callback)
            return
        }

        // Outside compact mode, only this branch sets a click listener, and enabled rows do not
        // get one here.
        if (item.isEnabled()) {
            holder.actionButton.setBackgroundResource(DrawableRes.enabledActionBackground)
            holder.actionButton.setTextColor(
                ColorResolver.getColor(holder.actionButton.context, android.R.color.white)
            )
            holder.actionButton.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            holder.subtitleView.visibility = View.VISIBLE
            // The subtitle shows the current time at the moment of binding, not a time stored on
            // the item, so it changes each time the row is rebound.
            holder.subtitleView.text = timeFormat.format(Date())

            // Pin the button's right edge to the parent's right edge
            val constraintSet = ConstraintSet()
            // The constraints are copied from the current layout before the change, so only the
            // right-edge connection is altered and the others are kept.
            constraintSet.clone(holder.motionLayout)
            constraintSet.connect(
                holder.actionButton.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            constraintSet.applyTo(holder.motionLayout)
        } else {
            // Disabled rows collapse both the button and its layout. Nothing here sets them back
            // to VISIBLE, so a recycled holder keeps them hidden.
            holder.actionButton.visibility = View.GONE
            holder.motionLayout.visibility = View.GONE
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Sets the top margin to a value converted from 0 dp, so the other margins stay at
            // zero as well.
            params.setMargins(0, ThemeUtils.dpToPx(holder.motionLayout.context, 0), 0, 0)
            holder.motionLayout.layoutParams = params
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears the list and refills it rather than replacing it, because the constructor's list
     * object is also exposed as items.
     */
    fun setItems(newItems: List<SelectableItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
