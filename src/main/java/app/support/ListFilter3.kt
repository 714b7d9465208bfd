/*
 * Filters a contacts adapter's list by a search query. performFiltering returns the full original
 * list for an empty query, or the adapter's search result for the lowercased query. publishResults
 * swaps that result into the displayed list and refreshes the adapter.
 */
package app.support

import android.widget.Filter
import java.util.Locale

internal class ListFilter3(private val list: SpinningContactsAdapter) :
    Filter() {
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val filteredContacts: List<*> = if (charSequence.length == 0) {
            list.originalContacts
        } else {
            list.searchContacts(
                charSequence.toString().lowercase(
                    Locale.getDefault()
                )
            )
        }
        val results = FilterResults()
        results.values = filteredContacts
        return results
    }

    override fun publishResults(charSequence: CharSequence, results: FilterResults) {
        // The cast requires both sources to yield an ArrayList of LocalContact; anything else
        // throws ClassCastException.
        this.list.displayedContacts = results.values as ArrayList<sa.com.brasafen.data.model.LocalContact>
        this.list.notifyDataSetChanged()
    }
}
