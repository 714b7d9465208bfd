/*
 * Binds one LevelDto into a list row. The background colors come from the item's own color string,
 * and an indicator icon is shown or hidden according to the level state.
 */
package app.support

import android.graphics.Color
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.models.LevelDto

import sa.com.brasafen.databinding.LeaderboardLevelAdapterItemBinding
import sa.com.brasafen.ui.scanme.QrGameLevelState

class LeaderboardLevelViewHolder(
    private val binding: LeaderboardLevelAdapterItemBinding,
    private val level: LevelDto
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: LevelDto) {
        binding.apply {
            // Only a selected level whose state is not 1 paints both layouts in its own color;
            // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
            if (item.selected && item.levelState != 1) {
                rulesItemRootLayout.setBackgroundColor(Color.parseColor(item.color))
                innerLayout.setBackgroundColor(Color.parseColor(item.color))
            } else {
                // Otherwise the outer layout falls back to a fixed color, while the inner layout
                // still takes the item's color.
                rulesItemRootLayout.setBackgroundColor(Color.parseColor(aHf.a(30925)))
                innerLayout.setBackgroundColor(Color.parseColor(item.color))
            }
            // States outside these three leave the indicator untouched, so a recycled row keeps
            // whatever visibility and image it had before.
            when (QrGameLevelState.Companion.fromValue(item.levelState)) {
                QrGameLevelState.IN_PROGRESS -> {
                    binding.indicatorImage.isVisible = true
                    binding.indicatorImage.setImageResource(R.drawable.ic_arrow_right)
                }
                QrGameLevelState.LOCKED -> {
                    binding.indicatorImage.isVisible = true

                    indicatorImage.setImageResource(R.drawable.ic_padlock)
                }
                QrGameLevelState.COMPLETED -> {
                    indicatorImage.isVisible = false
                }
                else -> Unit
            }
            if (item.id == level.id) {
                // comparison result is not used
            }
        }
    }
}
