/*
 * Shows a fixed list of game players as rows, each with an avatar and an amount line.
 * onBindViewHolder hands each position to bindPlayer, which resolves a display name and avatar URL
 * from the player's mobile number. bindPlayer then passes them through bindParticipant to
 * bindAvatar, and sets the amount text and colour from the player's status and earnings. The list
 * is taken once at construction and not changed here, so getItemCount is always its size. Every
 * bind rewrites visibility, text and colour on the reused holder, so nothing from a previously
 * shown row carries over.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.spinninggame.GamePlayerDto
import io.swagger.client.models.spinninggame.PlayerStatus
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.ItemEidyaCreatorParticipantBinding

class EidyaParticipantsAdapter(
    private val participants: List<GamePlayerDto>,
) : RecyclerView.Adapter<EidyaCreatorParticipantViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): EidyaCreatorParticipantViewHolder {
        // RecyclerView attaches the returned row view itself, so the inflated view is not attached
        // to parent here.
        val binding =
            sa.com.brasafen.databinding.ItemEidyaCreatorParticipantBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return EidyaCreatorParticipantViewHolder(this, binding)
    }

    override fun getItemCount(): Int = participants.size

    override fun onBindViewHolder(
        holder: EidyaCreatorParticipantViewHolder,
        position: Int,
    ) {
        bindPlayer(holder, position)
    }

    private fun bindPlayer(
        holder: EidyaCreatorParticipantViewHolder,
        position: Int,
    ) {
        val player = participants[position]
        // The mobile number is both the lookup key and the fallback text; when it is null, the
        // fallback comes from StringTable instead.
        val (displayName, avatarUrl) =
            LocalizedTextResolver.instance.resolveTextWithFallback(
                holder.binding.tvName.context,
                player.mobileNumber,
                player.mobileNumber ?: StringTable.decode(25278),
            )
        bindParticipant(
            binding = holder.binding,
            participant = Pair(displayName, avatarUrl),
        )

        holder.binding.tvName.text = displayName

        // Branch order decides the case: DID_NOT_PLAYED wins even when earningAmount is set, and a
        // player with neither shows a zero amount, e.g. earningAmount null gives 0.0 with the
        // currency label.
        when {
            player.status == PlayerStatus.DID_NOT_PLAYED -> {
                holder.binding.tvAmount.text =
                    holder.binding.root.context
                        .getString(StringRes.didNotPlay)
                // Each branch sets both colour and text, because a reused holder would otherwise
                // keep the previous player's colour.
                holder.binding.tvAmount.setTextColor(
                    ColorResolver.instance.getThemeColor(
                        holder.binding.tvAmount.context,
                        ColorIds.didNotPlayColor,
                    ),
                )
            }
            player.earningAmount != null -> {
                holder.binding.tvAmount.setTextColor(
                    ColorResolver.instance.getThemeColor(
                        holder.binding.tvAmount.context,
                        ColorIds.earningAmountColor,
                    ),
                )
                holder.binding.tvAmount.text =
                    AmountFormatter.format(
                        amount = player.earningAmount!!.toDouble(),
                        unit =
                            holder.binding.tvAmount.context
                                .getString(StringRes.currencyLabel),
                    )
            }
            else -> {
                holder.binding.tvAmount.setTextColor(
                    ColorResolver.instance.getThemeColor(
                        holder.binding.tvAmount.context,
                        ColorRes.zeroAmountColor,
                    ),
                )
                holder.binding.tvAmount.text =
                    AmountFormatter.format(
                        amount = 0.0,
                        unit =
                            holder.binding.tvAmount.context
                                .getString(StringRes.currencyLabel),
                    )
            }
        }
    }

    private fun bindParticipant(
        binding: ItemEidyaCreatorParticipantBinding,
        participant: Pair<String, String?>,
    ) {
        bindAvatar(binding, participant.first, participant.second)
    }

    private fun bindAvatar(
        binding: ItemEidyaCreatorParticipantBinding,
        name: String,
        avatarUrl: String?,
    ) {
        // A null, empty or whitespace-only URL falls back to initials; both views get their
        // visibility set on every bind because holders are reused.
        if (avatarUrl.isNullOrBlank()) {
            binding.profileImage.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE
            val initials = Initials.instance.initials(name)
            // The colour depends only on the initials, and mutate() gives this row its own
            // background state so recolouring it leaves other rows sharing the drawable untouched.
            val color = Initials.instance.classify(initials)
            (binding.avatarInitials.background.mutate() as GradientDrawable).setColor(
                ColorResolver.instance.getColor(binding.avatarInitials.context, color),
            )
            binding.avatarInitials.text = initials
        } else {
            binding.avatarInitials.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(avatarUrl, ImageShapes.CIRCLE)
        }
    }
}
