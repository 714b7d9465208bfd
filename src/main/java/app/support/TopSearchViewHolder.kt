/*
 * Binds one top-search string to a recycler row and forwards row taps, with that same string, to
 * the adapter's onItemClick.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.databinding.AdapterTopSearchesItemBinding

class TopSearchViewHolder(val callbacks: TopSearchesAdapter, private val binding: AdapterTopSearchesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(s: String) {
        binding.topSearchTxt.text = s

        // Set again on every bind, so a recycled row reports its current string, not an earlier
        // one.
        itemView.setOnClickListener(ClickListenerWrapper {
            callbacks.onItemClick(s)
        })
    }
}
