/*
 * This Filter narrows the adapter's beneficiaries by a name substring and hands the result back to
 * the adapter for display.
 */
package app.support

import android.widget.Filter

import io.swagger.client.model.Beneficiary

class BeneficiaryFilter(private val adapter: BeneficiaryAdapter) : Filter() {
    override fun performFiltering(sequence: CharSequence): FilterResults {
        val s = sequence.toString()
        val filteredItem = when {
            // An empty query returns the adapter's original list object itself rather than a copy.
            s.isEmpty() -> adapter.originalItems

            else -> {
                val filteredItem = ArrayList<Beneficiary>()
                adapter.originalItems.forEach {
                    // Lower-casing both sides makes the match case-insensitive, so "ali" matches
                    // "Ali Hassan".
                    if (it.beneficiaryName.lowercase().contains(s.lowercase()) || it.beneficiaryName.contains(
                            s
                        )
                    ) {
                        filteredItem.add(it)
                    }
                }
                filteredItem
            }
        }

        val filterResults = FilterResults()
        filterResults.values = filteredItem
        return filterResults
    }

    override fun publishResults(sequence: CharSequence, filterResults: FilterResults) {
        // This replaces the adapter's shown list and redraws every row.
        adapter.filteredItems = filterResults.values as ArrayList<Beneficiary>
        adapter.notifyDataSetChanged()
    }
}
