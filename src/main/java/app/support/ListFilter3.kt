package app.support

import android.widget.Filter
import java.util.Locale

internal class ListFilter3(private val list: ContactsAdapter2) :
    Filter() {
    /**
     * Runs on a worker thread. An empty query restores the original contacts; any other query is
     * lowercased with the default locale.
     */
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val filteredContacts: List<*> = if (charSequence.length == 0) {
            ContactsAdapter2.Companion.getOriginalContacts(list)
        } else {
            ContactsAdapter2.Companion.filterContacts(
                list,
                charSequence.toString().lowercase(
                    Locale.getDefault()
                )
            )
        }
        val results = FilterResults()
        results.values = filteredContacts
        return results
    }

    /**
     * Runs on the UI thread; results.values must be an ArrayList or the cast fails.
     */
    override fun publishResults(charSequence: CharSequence, results: FilterResults) {
        ContactsAdapter2.Companion.setDisplayedContacts(this.list, results.values as ArrayList<*>)
        this.list.notifyDataSetChanged()
    }
}
