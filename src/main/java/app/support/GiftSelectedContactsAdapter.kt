/*
 * Lists the contacts picked for a gift in a RecyclerView. Each row is a GiftContactViewHolder
 * given this adapter and an inflated binding. Binding hands the contact at the position to the
 * holder.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.AdapterGiftSelectedContactItemBinding

class GiftSelectedContactsAdapter(
        private val contacts: List<LocalContact>,
        val onContactClick: (LocalContact) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftContactViewHolder {
        val binding = AdapterGiftSelectedContactItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return GiftContactViewHolder(this, binding)
    }

    override fun getItemCount(): Int = contacts.size

    fun bindItem(viewHolder: GiftContactViewHolder, index: Int) {
        viewHolder.bind(contacts[index])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates GiftContactViewHolder.
        bindItem(holder as GiftContactViewHolder, position)
    }
}
