package app.support

import android.widget.Filter
import java.util.Locale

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
            ContactsAdapter.getFilteredContacts(adapter)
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
        ContactsAdapter.setContacts(adapter, results.values as ArrayList<LocalContact>)
        adapter.notifyDataSetChanged()
    }
}
