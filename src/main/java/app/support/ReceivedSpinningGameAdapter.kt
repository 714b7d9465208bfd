/*
 * Shows received spinning games using ListAdapter. ListAdapter diffs each submitted list through
 * ReceivedGameDiffCallback on a background thread, and rows are bound from getItem. Each holder
 * gets this adapter, so it can call onItemClick and applyColor.
 */
package app.support

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import io.swagger.client.models.spinninggame.GetReceivedGamesDto
import sa.com.brasafen.databinding.AdapterReceivedSpinningGameItemBinding

class ReceivedSpinningGameAdapter(
    val onItemClick: (GetReceivedGamesDto) -> Unit
) : ListAdapter<GetReceivedGamesDto, SpinningGameHolder>(diffCallback) {

    companion object {
        /**
         * Kept in the companion, so every adapter instance shares this one callback.
         */
        private val diffCallback = ReceivedGameDiffCallback()
    }

    /**
     * Tints the drawable in place according to its concrete type: GradientDrawable through
     * setColor, ShapeDrawable through its paint, and ColorDrawable through its color. Any other
     * drawable type is left unchanged.
     */
    fun applyColor(background: Drawable, color: Int) {
        when (background) {
            is GradientDrawable -> background.setColor(color)
            is ShapeDrawable -> background.paint.color = color
            is ColorDrawable -> background.color = color
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinningGameHolder {
        val binding: AdapterReceivedSpinningGameItemBinding = AdapterReceivedSpinningGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpinningGameHolder(this, binding)
    }

    override fun onBindViewHolder(holder: SpinningGameHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
