/*
 * Holds a set-budget item binding for the spending category list and adds no behaviour of its own.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.ItemMovenSetBudgetBinding

class BudgetViewHolder(
    private val adapter: SpendingCategoryAdapter,
    val binding: ItemMovenSetBudgetBinding
) :
    RecyclerView.ViewHolder(binding.root)
