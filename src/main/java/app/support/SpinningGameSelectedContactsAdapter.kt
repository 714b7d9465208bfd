/*
 * Lists the chosen contacts, one row per contact, inflated from item_selected_contact and bound by
 * ContactViewHolder4, which also receives the removal listener. The adapter reads and changes the
 * same list object the caller passed in, so the item count always follows that list's size.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.data.model.LocalContact

class SpinningGameSelectedContactsAdapter(
    private val contactList: MutableList<LocalContact>,
    private val removeListener: OnContactRemoveListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder4 {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_selected_contact, parent, false)
        return ContactViewHolder4(this, view, removeListener)
    }

    /**
     * position must lie within contactList. getItemCount keeps the RecyclerView within that range.
     */
    fun bindItem(holder: ContactViewHolder4, position: Int) {
        val contact = contactList[position]
        holder.bind(contact)
    }

    fun removeContact(contact: LocalContact) {
        // Look up the position before removing, otherwise the contact is no longer found
        val index = contactList.indexOf(contact)
        contactList.remove(contact)
        // A contact missing from the list gives an index of -1. In that case remove changes
        // nothing and no row is notified.
        if (index != -1) {
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ContactViewHolder4, position)
    }
}
