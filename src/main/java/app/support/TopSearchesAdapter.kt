/*
 * Lists search strings submitted through ListAdapter, using the companion object as the DiffUtil
 * callback that compares old and new lists. Each row holder receives this adapter and is bound to
 * its string.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import sa.com.brasafen.databinding.AdapterTopSearchesItemBinding

class TopSearchesAdapter(val onItemClick: (String) -> Unit) :
    ListAdapter<String, TopSearchViewHolder>(Companion) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSearchViewHolder {
        val view =
            AdapterTopSearchesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopSearchViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: TopSearchViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object : StringItemCallback()
}
