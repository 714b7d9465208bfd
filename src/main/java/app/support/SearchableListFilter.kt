/*
 * Filters a SearchableListAdapter's items for a typed query. Filter runs performFiltering on a
 * worker thread, which returns all items for an empty query or the adapter's matches otherwise.
 * publishResults, on the UI thread, stores them and refreshes the list.
 */
package app.support

import android.widget.Filter

import java.util.Locale

class SearchableListFilter internal constructor(private val adapter: SearchableListAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence): FilterResults {
        val list = if (constraint.isEmpty()) {
            adapter.allItems
        } else {
            // Lowercased with the default locale, so "ABC" arrives as "abc".
            adapter.filterItems(constraint.toString().lowercase(Locale.getDefault()))
        }
        val results = FilterResults()
        results.values = list
        return results
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        adapter.filteredItems = results.values as ArrayList<Any>
        // Fall back to an empty list so the adapter never works on a missing list
        if (adapter.filteredItems == null) {
            adapter.filteredItems = ArrayList()
        }
        adapter.notifyDataSetChanged()
    }
}
