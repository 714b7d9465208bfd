package app.support

import android.widget.Filter
import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

/**
 * The search of the contact selection (GiftTransferContactsAdapter): an empty query shows every contact
 * again, any other is lowercased in the default locale and matched by the adapter's filterContacts.
 */
class ListFilter(private val adapter: GiftTransferContactsAdapter) : Filter() {

    /**
     * Runs on a worker thread.
     */
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val results = FilterResults()
        results.values = if (charSequence.isEmpty()) {
            adapter.allContacts
        } else {
            adapter.filterContacts(charSequence.toString().lowercase(Locale.getDefault()))
        }
        return results
    }

    /**
     * Runs on the UI thread, so the adapter's list is changed only here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun publishResults(charSequence: CharSequence, results: FilterResults) {
        adapter.visibleContacts = results.values as List<LocalContact>
        adapter.notifyDataSetChanged()
    }
}
