package app.support

import android.widget.Filter
import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

/**
 * A Filter that filters the adapter's data based on a given constraint.
 * If the constraint is empty, it resets the list to the original full list of contacts.
 */
class SuggestionFilter internal constructor(private val adapter: ContactSuggestionAdapter) : Filter() {

    // This method runs on a background thread and performs the actual filtering logic.
    override fun performFiltering(constraint: CharSequence): FilterResults {
        // An empty query uses the shared local contacts list. The !! throws if that LiveData has
        // no value yet.
        val filteredList = if (constraint.isEmpty()) {
            // If the search query is empty, show the full original list.
            ContactsRepository.resolve(adapter.context).localContactsLiveData.value!!
        } else {
            // Otherwise, search the contacts for matches.
            ContactSuggestionAdapter.searchContacts(adapter, constraint.toString().lowercase(Locale.getDefault()))
        }
        return FilterResults().apply { values = filteredList }
    }

    // This method runs on the main UI thread to update the adapter's list with the filtered result.
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // The list is cleared first, so null results leave it empty.
        adapter.contacts.clear()
        if (results.values != null) {
            // Results are cast to ArrayList<LocalContact>, and any other type fails here.
            adapter.contacts.addAll(results.values as ArrayList<LocalContact>)
        }
        adapter.notifyDataSetChanged()
    }
}
