/*
 * Shows the selected contacts as rows. Each holder gets this adapter along with the row binding,
 * and each bind passes the contact at that position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.AdapterGiftSelectedContactItemBinding

class SelectedContactAdapter(
    private val contacts: List<LocalContact>,
    val onClick: (LocalContact) -> Unit,
) :
    RecyclerView.Adapter<ContactViewHolder5>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder5 {
        val binding = AdapterGiftSelectedContactItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Hands over the adapter itself, through which the holder can reach onClick.
        return ContactViewHolder5(this, binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder5, position: Int) {
        val contact = contacts[position]
        holder.bind(contact)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

}
