/*
 * Fills one spinning-game player row. The avatar shows the player's emoji on a fixed colour, or,
 * when there is no emoji, initials on a colour chosen from them. The row background marks the
 * signed-in user, and the amount text shows playing, earnings or the fallback text. The status
 * view is activated when the player is online. bind returns the same binding it filled.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.spinninggame.GamePlayerDto
import io.swagger.client.models.spinninggame.PlayerStatus
import sa.com.brasafen.databinding.AdapterSpinningGamePlayerItemBinding

class PlayerViewHolder(
    val adapter: GamePlayerAdapter,
    private val binding: AdapterSpinningGamePlayerItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(player: GamePlayerDto): AdapterSpinningGamePlayerItemBinding {
        val context = binding.root.context

        binding.avatarInitials.visibility = View.VISIBLE

        // also shown as the amount text when there is nothing to show
        val fallback = aHf.a(83757)
        // A missing nickname falls back only for the initials. nameText below still receives the
        // raw nickname, which may be null.
        val name = player.nickName ?: fallback
        val initials = Initials.initials(name)
        val color = Initials.classify(initials)

        (binding.avatarInitials.background.mutate() as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                if (!player.emoji.isNullOrBlank()) R.color.spinninggame_emoji else color
            )
        )

        binding.avatarInitials.text = if (!player.emoji.isNullOrBlank()) {
            player.emoji?.let { CenteredTextView.decodeUnicodeText(it) }
        } else {
            initials
        }

        binding.nameText.text = player.nickName

        // The signed-in user is recognised by matching this player's mobile number against the
        // session phone.
        val isCurrentUser = player.mobileNumber == SessionManager.getInstance().phone
        binding.playerItemLayout.background = ContextCompat.getDrawable(
            context,
            if (isCurrentUser) R.drawable.spinninggame_mine else R.drawable.spinninggame_other
        )

        binding.amountText.text =
            if (player.isPlaying) {
                context.getString(R.string.playing)
            } else {
                when (player.status) {
                    PlayerStatus.PLAYED ->
                        player.earningAmount?.toInt()?.let {
                            AmountFormatter.format(
                                it,
                                binding.amountText.context.getString(R.string.earned)
                            )
                        } ?: fallback

                    PlayerStatus.DID_NOT_PLAYED -> fallback
                }
            }


        binding.viewStatus.isActivated = player.isOnline
        return binding
    }
}
