/*
 * Draws one step of a punch-card list from the step and the total step count. The init block gives
 * each holder its own state-list badge and separator colour. The two line drawables are built once
 * and cached on the adapter for all holders. bind reads the holder's own position to set the edge
 * lines and to decide whether this is the last, selected step, and the step's completion sets the
 * activated state and the texts shown.
 */
package app.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.PunchCardStep
import sa.com.brasafen.databinding.ItemGiftboxPunchCardBinding
import sa.com.brasafen.ui.view.StcStyle

class PunchCardViewHolder(
    private val adapter: PunchCardStepsAdapter,
    private val binding: ItemGiftboxPunchCardBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.countText.run {
            background = createCountBackground(context)
        }

        binding.seperator.run {
            setBackgroundColor(ColorResolver.instance.getColor(context, ColorRes.punchCardLine))
        }
    }

    fun bind(step: PunchCardStep, count: Int) {

        // The row number and the edge cases come from the holder's own adapter position, not from
        // a passed index.
        val position = adapterPosition
        if (position == 0)
            binding.lineTop.visibility = View.GONE
        else
            binding.lineTop.visibility = View.VISIBLE

        // Labels are 1-based, so position 0 shows 1.
        binding.countText.text = (position + 1).toString()

        // The first holder to bind creates these drawables and later holders reuse the same
        // instances. On every row the top line has its bottom corners rounded and the bottom line
        // has its top corners rounded.
        if (adapter.activeDrawable == null) {
            adapter.activeDrawable = createLineDrawable(itemView.context)
        }

        if (adapter.inactiveDrawable == null) {
            adapter.inactiveDrawable = createDotDrawable(itemView.context)
        }

        binding.lineTop.background = adapter.inactiveDrawable
        binding.lineBottom.background = adapter.activeDrawable

        // With count 3, position 2 is the last step: it has no line below, it takes the selected
        // state so the badge uses a selected drawable, and it shows no number.
        if (position == count - 1) {
            binding.lineBottom.visibility = View.GONE
            // selected
            itemView.isSelected = true
            binding.seperator.visibility = View.GONE
            binding.countText.text = null
        } else {
            // unselected
            binding.lineBottom.visibility = View.VISIBLE
            itemView.isSelected = false
            binding.seperator.visibility = View.VISIBLE
        }

        val transactionInfo = step.transactionInfo
        // A step counts as completed only when its flag is set and it has transaction info.
        // Otherwise the texts are cleared, because a recycled holder may still show an earlier
        // step's values, and the method returns before the completed styling.
        if (!step.isCompleted || transactionInfo == null) {
            // Upcoming step
            binding.amountText.text = null
            binding.dateText.text = null
            itemView.isActivated = false

            binding.titleText.applyStcStyle(StcStyle.BodyAColorShadowB)
            binding.titleText.text = step.title
            binding.descriptionText.text = step.message
            return
        }

        // Completed step
        binding.amountText.text = CurrencyFormatter.formatAmount(step.transactionInfo!!.amount, true, binding.amountText.context)
        binding.dateText.text = DateHelper.reformatDateLocalized(step.transactionInfo!!.transDate)
        // Activated, together with the selected state set above, picks one of the four badge
        // backgrounds.
        itemView.isActivated = true
        binding.titleText.text = transactionInfo.narrative
        binding.titleText.applyStcStyle(StcStyle.BodyAColorMasterDark)

        // Only the last completed step shows the step message; earlier ones show the transaction
        // code description.
        if (position == count - 1)
            binding.descriptionText.text = step.message
        else
            binding.descriptionText.text = transactionInfo.transCodeDesc
    }

    /**
     * Each state set names both activated and selected, so exactly one of the four entries matches
     * any combination and their order does not matter.
     */
    private fun createCountBackground(context: Context) = StateListDrawable().apply {
        val normalBg = ShapeDrawableBuilder(context)
            .shape(1)
            .size(30)
            .solidColorRes(ColorRes.punchCardLine)
            .build()
        val activatedBg = ShapeDrawableBuilder(context)
            .shape(1)
            .size(30)
            .solidColorRes(ColorIds.punchCardActive)
            .build()

        val selectedBg = ContextCompat.getDrawable(context, DrawableRes.punchCardSelected)
        val selectedActivatedBg = ContextCompat.getDrawable(context, DrawableRes.punchCardSelectedActivated)
        addState(
            intArrayOf(-android.R.attr.state_activated, -android.R.attr.state_selected),
            normalBg
        )
        addState(
            intArrayOf(android.R.attr.state_activated, -android.R.attr.state_selected),
            activatedBg
        )
        addState(
            intArrayOf(-android.R.attr.state_activated, android.R.attr.state_selected),
            selectedBg
        )
        addState(
            intArrayOf(android.R.attr.state_activated, android.R.attr.state_selected),
            selectedActivatedBg
        )
    }

    private fun createLineDrawable(context: Context): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .topLeftRadius(2)
        .topRightRadius(2)
        .width(4)
        .solidColorRes(ColorRes.punchCardLine)
        .build()

    private fun createDotDrawable(context: Context): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .bottomLeftRadius(2)
        .bottomRightRadius(2)
        .width(4)
        .solidColorRes(ColorRes.punchCardLine)
        .build()
}
