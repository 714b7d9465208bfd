/*
 * Shows a fixed list of local contacts in a RecyclerView. Each row inflates its own binding, its
 * holder receives this adapter, and the holder is given its contact when bound.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.AdapterContactMultipleItemBinding

class SharedAccountContactsAdapter(private val contacts: List<LocalContact>) : RecyclerView.Adapter<ContactMultipleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactMultipleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AdapterContactMultipleItemBinding.inflate(inflater, parent, false)
        return ContactMultipleViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ContactMultipleViewHolder, position: Int) {
        holder.bind(contacts[position])
    }

    override fun getItemCount(): Int {
        // The row count is the list size, so an empty list shows no rows.
        return contacts.size
    }
}
