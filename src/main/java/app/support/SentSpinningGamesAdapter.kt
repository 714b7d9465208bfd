/*
 * Lists sent spinning games in a ListAdapter. It inflates an item binding per row and gives each
 * SentGameViewHolder this adapter so the holder can reach onItemClick. The companion serves as the
 * DiffUtil callback and also offers tintDrawable, which recolours a drawable according to its
 * concrete type.
 */
package app.support

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.swagger.client.models.spinninggame.GetSentGamesDto
import sa.com.brasafen.databinding.AdapterSentSpinningGameItemBinding

class SentSpinningGamesAdapter(
    val onItemClick: (GetSentGamesDto) -> Unit
) : ListAdapter<GetSentGamesDto, SentGameViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SentGameViewHolder {
        val binding = AdapterSentSpinningGameItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SentGameViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: SentGameViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object DiffCallback : DiffUtil.ItemCallback<GetSentGamesDto>() {

        /**
         * Items match only when fully equal, so an edited game is diffed as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: GetSentGamesDto, newItem: GetSentGamesDto): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: GetSentGamesDto, newItem: GetSentGamesDto): Boolean =
            oldItem == newItem

        fun tintDrawable(
            adapter: SentSpinningGamesAdapter,
            drawable: Drawable?,
            color: Int,
        ) {
            // Only GradientDrawable, ShapeDrawable and ColorDrawable are recoloured, each through
            // its own colour setter (for a ShapeDrawable, its paint). A null drawable or any other
            // type is left unchanged because the when has no else branch.
            when (drawable) {
                is GradientDrawable -> drawable.setColor(color)
                is ShapeDrawable -> drawable.paint.color = color
                is ColorDrawable -> drawable.color = color
            }
        }
    }
}
