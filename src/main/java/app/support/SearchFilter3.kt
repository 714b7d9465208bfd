/*
 * Filters a CheckableSelectItemAdapter's items by text: performFiltering builds the matching list
 * off the UI thread, as the Filter contract requires, and publishResults puts it into the adapter
 * and redraws.
 */
package app.support

import android.widget.Filter
import io.swagger.client.model.SelectItem

import java.util.ArrayList

class SearchFilter3 internal constructor(private val adapter: CheckableSelectItemAdapter) : Filter() {

  override fun performFiltering(constraint: CharSequence): FilterResults {
    // An empty query shows the adapter's full list instead of filtering.
    val filteredItems = if (constraint.length == 0) {
      adapter.allItems
    } else {
      // Matching is left to the adapter, which receives the query in lower case.
      adapter.filterItems(
        constraint.toString()
          .toLowerCase()
      )
    }
    val filterResults = FilterResults()
    filterResults.values = filteredItems
    return filterResults
  }

  override fun publishResults(
    constraint: CharSequence,
    results: FilterResults
  ) {
    adapter.items = results.values as ArrayList<SelectItem>
    if (adapter.items == null) {
      adapter.items = ArrayList()
    }
    // Notifying the adapter redraws the list with the newly assigned items.
    adapter.notifyDataSetChanged()
  }
}
