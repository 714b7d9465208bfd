package app.support

import android.widget.Filter
import java.util.Locale

class ContactListFilter(private val owner: ContactListAdapter) : Filter() {

    /**
     * An empty query restores the original list. Other queries are lowercased with the default
     * locale before matching.
     */
    override fun performFiltering(charSequence: CharSequence): FilterResults? {
        var filteredData: ArrayList<Contact?> =
            if (charSequence.isEmpty())
                ContactListAdapter.getOriginalContacts(owner)
            else {
                ContactListAdapter.filterContactsFor(owner,
                    charSequence.toString().lowercase(Locale.getDefault()))
            }
        val filterResults = FilterResults()
        filterResults.values = filteredData
        return filterResults
    }

    /**
     * The cast relies on performFiltering always storing an ArrayList<Contact?> in values.
     */
    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        ContactListAdapter.setContacts(owner, filterResults.values as ArrayList<Contact?>)
        owner?.notifyDataSetChanged()
    }
}
