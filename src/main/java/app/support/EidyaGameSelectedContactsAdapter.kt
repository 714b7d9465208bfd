/*
 * Shows the selected local contacts in a RecyclerView, with one selected-contact row inflated per
 * item and bound by its position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.data.model.LocalContact

class EidyaGameSelectedContactsAdapter(
    private val contacts: List<LocalContact>,
    private val listener: ContactRemoveListener2
) : RecyclerView.Adapter<ContactViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contact_selected, parent, false)
        return ContactViewHolder(this, view, listener)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(contacts[position])
    }

    /**
     * The list is read on every call, so after it changes the adapter must be notified before rows
     * update.
     */
    override fun getItemCount(): Int = contacts.size
}
