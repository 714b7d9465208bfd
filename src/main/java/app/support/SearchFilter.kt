package app.support

import android.widget.Filter
import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

/**
 * Search filter for the adapter's list
 */
class SearchFilter(
    private val adapter: ContactsAdapter
) : Filter() {

    /**
     * With an empty constraint, the adapter's current filtered contacts are used; any other query
     * is lowercased with the default locale before matching.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filteredList = if (constraint.isEmpty()) {
            adapter.filteredContacts
        } else {
            adapter.filterContacts(constraint.toString().lowercase(Locale.getDefault()))
        }

        return FilterResults().apply {
            values = filteredList
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // The values are cast back to ArrayList<LocalContact>; any other type throws
        // ClassCastException here.
        adapter.contacts = results.values as ArrayList<LocalContact>
        adapter.notifyDataSetChanged()
    }
}
