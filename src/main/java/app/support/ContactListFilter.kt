/*
 * Narrows a ContactListAdapter's contacts by search text. Android runs performFiltering off the
 * main thread, so that method only computes the list. publishResults then stores the list in the
 * adapter's contacts and redraws every row.
 */
package app.support

import android.widget.Filter
import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

class ContactListFilter(private val owner: ContactListAdapter) : Filter() {

    override fun performFiltering(charSequence: CharSequence): FilterResults? {
        var filteredData: List<LocalContact?> =
            if (charSequence.isEmpty())
                // An empty query restores the adapter's original contacts unchanged.
                owner.originalContacts
            else {
                // The query is lowercased with the default locale before it reaches
                // filterContacts.
                owner.filterContacts(
                    charSequence.toString().lowercase(Locale.getDefault()))
            }
        val filterResults = FilterResults()
        filterResults.values = filteredData
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        owner.contacts = filterResults.values as List<LocalContact>
        owner?.notifyDataSetChanged()
    }
}
