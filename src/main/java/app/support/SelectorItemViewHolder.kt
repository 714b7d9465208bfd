package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.SelectItem
import sa.com.brasafen.databinding.AdapterCommonSelectorItemBinding

class SelectorItemViewHolder(
    private val callback: SelectorAdapter,
    private val binding: AdapterCommonSelectorItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectItem) {
        binding.text.setText(item.name)
        // adapterPosition is read when tapped, not at bind time, so later item moves are
        // reflected; a tap on a row that left the adapter (NO_POSITION) is ignored.
        itemView.setOnClickListener(
            ClickListenerWrapper { if (adapterPosition != RecyclerView.NO_POSITION) callback.onItemSelected.invoke(callback.getItem(adapterPosition)) }
        )
    }
}
