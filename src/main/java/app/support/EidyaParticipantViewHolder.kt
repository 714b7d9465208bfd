/*
 * Holds one creator participant row's view binding together with the ParticipantsAdapter that owns
 * the row.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.ItemEidyaCreatorParticipantBinding

class EidyaParticipantViewHolder(
    internal val adapter: ParticipantsAdapter,
    val binding: ItemEidyaCreatorParticipantBinding
) : RecyclerView.ViewHolder(binding.root)
