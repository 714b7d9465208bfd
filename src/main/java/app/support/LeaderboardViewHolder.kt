/*
 * Binds one Leaderboard entry to a ranked list row. The rank and the fire icon come from the
 * holder's adapter position, so the list order is the ranking. The entry whose id matches
 * selectedId gets a suffixed name and a visible indicator. The avatar is the profile image when
 * one exists, and otherwise coloured initials taken from the displayed name. A click anywhere on
 * the row calls callback.execute() without passing the entry.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.models.Leaderboard
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.LeaderboardListItemBinding

class LeaderboardViewHolder(
    private val binding: LeaderboardListItemBinding,
    private val selectedId: String,
    private val callback: Refreshable
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(leaderboard: Leaderboard) {
        val context = binding.root.context
        binding.root.setOnClickListener(ClickListenerWrapper {
            callback.execute()
        })

        // Missing points count as 0.
        binding.scanCountText.text = (leaderboard.totalEarnedPoints?.toInt() ?: 0)
            .toString() + StringTable.decode(82614)

        val isItemSelected = leaderboard.id == selectedId

        val name = if (isItemSelected)
            leaderboard.name + StringTable.decode(82615) + context.getString(R.string.leaderboard_self_label) + StringTable.decode(82616)
        else leaderboard.name

        binding.indicator.isVisible = isItemSelected
        binding.fireImage.isVisible = adapterPosition == 0
        binding.participateNameTextView.text = name ?: StringTable.decode(82614)
        Glide.with(context).load(leaderboard.badge).into(binding.winningBadgeImage)
        // The rank is 1-based, so position 0 shows 1 and position 4 shows 5.
        binding.rankingText.text = (adapterPosition + 1).toString()

        val image = leaderboard.image
        if (!image.isNullOrEmpty()) {
            binding.avatarInitials.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(image, ImageShapes.CIRCLE)
        } else {
            binding.profileImage.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE

            // Initials come from the displayed name, so for the selected row the added suffix is
            // part of the input.
            val initials = Initials.initials(name ?: StringTable.decode(82614))
            // The colour is chosen from the initials. mutate() keeps the colour change from
            // spreading to other views that share the same background drawable.
            val color = Initials.classify(initials)
            (binding.avatarInitials.background.mutate() as GradientDrawable).setColor(
                ColorResolver.getColor(binding.avatarInitials.context, color)
            )
            binding.avatarInitials.text = initials
        }
    }
}
