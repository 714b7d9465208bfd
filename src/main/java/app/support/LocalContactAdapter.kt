/*
 * Shows a list of local contacts in a RecyclerView. Each row is inflated from local_contact_item
 * and bound by a LocalContactViewHolder, which also receives this adapter and the remove listener.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.data.model.LocalContact

class LocalContactAdapter(
    private val contacts: List<LocalContact>,
    private val listener: ContactRemoveListener
) : RecyclerView.Adapter<LocalContactViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalContactViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.local_contact_item, parent, false)!!
        return LocalContactViewHolder(this, view, listener)
    }

    /**
     * The count follows the list given at construction, which this adapter never changes itself.
     */
    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: LocalContactViewHolder, position: Int) {
        holder.bind(contacts[position])
    }
}
