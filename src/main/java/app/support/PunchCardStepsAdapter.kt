/*
 * Backs a RecyclerView with the steps of one punch card, creating one holder per step and binding
 * each with its step and the total step count.
 */
package app.support

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.PunchCardDetail
import sa.com.brasafen.databinding.ItemGiftboxPunchCardBinding

class PunchCardStepsAdapter(private val punchCard: PunchCardDetail) :
    RecyclerView.Adapter<PunchCardViewHolder>() {

    /**
     * Neither drawable is read in this class. Holders receive the adapter itself, so they can
     * reach these values.
     */
    var activeDrawable: Drawable? = null
    var inactiveDrawable: Drawable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PunchCardViewHolder {
        val binding = ItemGiftboxPunchCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PunchCardViewHolder(
            this,
            binding
        )
    }

    override fun onBindViewHolder(holder: PunchCardViewHolder, position: Int) {
        // Each step is bound together with the total count; for example, a card with 5 steps
        // passes 5 to every holder, whatever its position.
        holder.bind(punchCard.steps[position], itemCount)
    }

    /**
     * The count is read live from punchCard.steps, and this adapter sends no change notifications
     * of its own.
     */
    override fun getItemCount() = punchCard.steps.size

}
