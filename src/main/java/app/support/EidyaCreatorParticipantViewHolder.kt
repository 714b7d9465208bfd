package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.ItemEidyaCreatorParticipantBinding

// Holds a reference to the adapter that created it.
class EidyaCreatorParticipantViewHolder(internal val adapter: EidyaParticipantsAdapter, val binding: ItemEidyaCreatorParticipantBinding) : RecyclerView.ViewHolder(binding.root)
