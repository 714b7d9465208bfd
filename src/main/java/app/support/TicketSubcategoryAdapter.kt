/*
 * Shows a fixed list of ticket subcategories in a RecyclerView. Each row is inflated from a view
 * binding and wrapped in a holder that keeps a reference to this adapter. The holder is then bound
 * to the subcategory at its position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.TicketSubCategory
import sa.com.brasafen.databinding.AdapterTicketManagementTicketSubcategoriesItemBinding

class TicketSubcategoryAdapter(
    private val items: List<TicketSubCategory>,
    val listener: TicketSubCategoryItemListener,
) :
    RecyclerView.Adapter<TicketSubCategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketSubCategoryViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val view = AdapterTicketManagementTicketSubcategoriesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketSubCategoryViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: TicketSubCategoryViewHolder, position: Int) {
        holder.bindSubCategory(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
