/*
 * Filters the contacts of a LocalContactsAdapter and hands the result back to it. Filtering
 * produces a list, and publishing swaps it into the adapter's displayed list and redraws the view.
 */
package app.support

import android.widget.Filter
import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

class ContactFilter(private val adapter: LocalContactsAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        // An empty query restores the full original list instead of running a match. Any other
        // text is lowercased with the device locale first, so filterContacts receives lowercase
        // text.
        val filteredList = if (constraint.isEmpty()) {
            adapter.originalContacts
        } else {
            val query = constraint.toString().lowercase(Locale.getDefault())
            adapter.filterContacts(query)
        }

        return FilterResults().apply {
            values = filteredList
        }
    }

    override fun publishResults(
        constraint: CharSequence,
        results: FilterResults
    ) {
        // The cast assumes performFiltering stored an ArrayList of LocalContact in values.
        adapter.displayedContacts = results.values as ArrayList<LocalContact>
        adapter.notifyDataSetChanged()
    }
}
