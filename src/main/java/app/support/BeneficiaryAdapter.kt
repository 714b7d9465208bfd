/*
 * Lists beneficiaries with search by name and an in-place alphabetical sort. filteredItems starts
 * as the same list object as originalItems. The filter builds either the full list or a list of
 * name matches. publishResults swaps that list into filteredItems and refreshes every row, so
 * binding and counting always read the current filtered view.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Beneficiary
import sa.com.brasafen.databinding.AdapterSelectBeneficiaryItemBinding

class BeneficiaryAdapter(
    val originalItems: ArrayList<Beneficiary>,
    val onSelected: (String) -> Unit
) : RecyclerView.Adapter<BeneficiaryViewHolder>(), Filterable {

    /**
     * This shares the instance with originalItems, so sorting before any search with text also
     * reorders originalItems.
     */
    var filteredItems = originalItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val binding = AdapterSelectBeneficiaryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BeneficiaryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        val item = filteredItems[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): android.widget.Filter {
        return object : android.widget.Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null or whitespace-only query, such as "  ", restores the complete original
                // list.
                if (constraint == null || constraint.trim().isEmpty()) {
                    filterResults.values = originalItems
                } else {
                    val filtered = originalItems.filter {
                        // Matching is a case-insensitive substring test on the untrimmed query, so
                        // "ali" matches "Khalid" but " ali" does not.
                        it.beneficiaryName.contains(constraint, ignoreCase = true)
                    }
                    filterResults.values = filtered
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                val list = results!!.values as java.util.ArrayList<Beneficiary>
                filteredItems = list
                notifyDataSetChanged()
            }
        }
    }

    /**
     * This sorts whichever list is currently shown, ignoring case, so after a search only the
     * matches are reordered.
     */
    fun sortByName() {
        filteredItems.sortWith { first, second ->
            first.beneficiaryName.compareTo(second.beneficiaryName, ignoreCase = true)
        }
        notifyDataSetChanged()
    }
}
