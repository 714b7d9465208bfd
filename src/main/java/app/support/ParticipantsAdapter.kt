/*
 * Binds a list of game participants into rows that show an initials avatar, a nickname and an
 * amount line. onCreateViewHolder only ever creates EidyaParticipantViewHolder, and
 * onBindViewHolder relies on that when it casts. bindParticipant picks one of three amount
 * displays from the participant's status and amount.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CollectEidyaGameStatsPlayerResponse
import io.swagger.client.model.getStringConfig
import sa.com.brasafen.databinding.ItemEidyaCreatorParticipantBinding

class ParticipantsAdapter(
    private val participants: List<@JvmSuppressWildcards CollectEidyaGameStatsPlayerResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EidyaParticipantViewHolder {
        val binding = ItemEidyaCreatorParticipantBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EidyaParticipantViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns no other holder type.
        bindParticipant(holder as EidyaParticipantViewHolder, position)
    }

    override fun getItemCount(): Int = participants.size

    fun bindParticipant(holder: EidyaParticipantViewHolder, position: Int) {
        val participant = participants[position]

        bindAvatar(participant.nickName, holder.binding)
        holder.binding.tvName.text = participant.nickName
        // A matching status replaces the amount with a text from the primary config in colour ae;
        // the !! requires that config to be loaded already.
        if (participant.status == StringTable.decode(1815)){
            holder.binding.tvAmount.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.decode(1816))
            holder.binding.tvAmount.setTextColor(ColorResolver.instance.getThemeColor(holder.binding.tvAmount.context, ColorIds.ae))
        } else {
            // Any amount string that parses as a double is formatted. For example, "12.5" becomes
            // format(12.5, Hb string) in colour aZ.
            if (participant.amount?.toDoubleOrNull() != null) {
                holder.binding.tvAmount.setTextColor(
                    ColorResolver.instance.getThemeColor(holder.binding.tvAmount.context,
                        ColorIds.aZ)
                )
                holder.binding.tvAmount.text = AmountFormatter.format(participant.amount!!.toDouble(),
                    holder.binding.tvAmount.context.getString(StringRes.Hb)
                )
            } else {
                holder.binding.tvAmount.setTextColor(
                    ColorResolver.instance.getThemeColor(holder.binding.tvAmount.context,
                        app.support.ColorRes.C)
                )
                holder.binding.tvAmount.text = AmountFormatter.format(0.0,
                    holder.binding.tvAmount.context.getString(StringRes.Hb)
                )
            }
        }

    }

    /**
     * The initials view is always shown and the profile image always hidden. Its background colour
     * comes from classifying the initials, so the same name always gets the same colour.
     */
    private fun bindAvatar(name: String?, binding: ItemEidyaCreatorParticipantBinding) {
        binding.avatarInitials.visibility = View.VISIBLE
        binding.profileImage.visibility = View.GONE

        // A null nickname falls back to a fixed decoded string, so initials are always computed
        // from a non-null value.
        val initials = Initials.initials(name ?: StringTable.decode(1812))
        val colorKey = Initials.classify(initials)
        // mutate() gives this view its own drawable state, so setting the colour does not recolour
        // other rows that share the same background drawable.
        val drawable = binding.avatarInitials.background.mutate() as GradientDrawable
        drawable.setColor(
            ColorResolver.instance.getColor(binding.avatarInitials.context, colorKey)
        )
        binding.avatarInitials.text = initials
    }

}
