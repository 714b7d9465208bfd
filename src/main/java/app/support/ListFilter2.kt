/*
 * Filters the contact adapter by search text. performFiltering chooses the list, and
 * publishResults installs that list in the adapter and redraws it.
 */
package app.support

import android.widget.Filter
import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

class ListFilter2(
    private val contactListAdapter: ContactListAdapter3
) : Filter() {

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        // An empty query returns the whole allContacts list. Otherwise the query is lowercased
        // with the default locale and passed to searchContacts.
        val filteredList = if (charSequence.isEmpty()) {
            contactListAdapter.allContacts
        } else {
            contactListAdapter.searchContacts(charSequence.toString().lowercase(Locale.getDefault()))
        }
        val filterResults = FilterResults()
        filterResults.values = filteredList
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        // The cast only succeeds if performFiltering produced an ArrayList of LocalContact;
        // notifyDataSetChanged then redraws every row.
        contactListAdapter.contacts = filterResults.values as ArrayList<LocalContact>
        contactListAdapter.notifyDataSetChanged()
    }
}
