/*
 * Binds one player row in a RecyclerView list. bind shows an initials avatar instead of the
 * profile image and colours it from a classification of the initials. It also marks the signed-in
 * player's row with its own background, dims the row by status, and shows the player's formatted
 * prize total.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.Player
import io.swagger.client.model.PlayerStatus

import kotlin.NoWhenBranchMatchedException

import sa.com.brasafen.databinding.AdapterPlayerStatusItemBinding

class PlayerStatusViewHolder(private val parent: PlayerStatusAdapter,private val binding: AdapterPlayerStatusItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun applyStatusVisibility(status: PlayerStatus){
        // The status is matched by enum ordinal, not by constant. Ordinals 2 and 4 show the row at
        // full opacity, ordinals 0, 1 and 3 dim it, and any other ordinal throws. If the enum
        // constants are reordered or a new one is added, this mapping changes.
        when (status.ordinal) {
            4, 2 -> with(binding.playerItemLayout){
                ViewAlphaHelper.setViewDimmed(this, false)
            }

            1, 3, 0 -> with(binding.playerItemLayout){
                ViewAlphaHelper.setViewDimmed(this, true)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun bind(model: Player) {
        val context = binding.root.context
        binding.profileImage.gone()
        binding.avatarInitials.visible()

        // A null nickname falls back to a fixed table string for the initials, but the name text
        // is set to the raw nullable value.
        val initials = Initials.initials(model.nickName ?: StringTable.decode(9772))
        val hash = Initials.classify(initials)
        (binding.avatarInitials.background.mutate() as GradientDrawable).setColor(
            ColorResolver.instance.getColor(binding.avatarInitials.context, hash)
        )

        binding.avatarInitials.text = initials
        binding.nameText.text = model.nickName

        // Both branches set the background, so a recycled row never keeps the highlight it had for
        // a different player.
        if(model.playerId == SessionManager.getInstance().profileId) {
            binding.playerItemLayout.background =
                context.getDrawable(DrawableRes.currentPlayerBackground)

        } else {
            binding.playerItemLayout.background =
                context.getDrawable(DrawableRes.playerBackground)

        }
        applyStatusVisibility(model.playerStatus)
        binding.amountText.text = AmountFormatter.format(
            model.numberTotalPrizes.toInt(),
            binding.amountText.context.getString(StringRes.totalPrizesLabel)
        )
    }
}
