/*
 * Wraps the category transaction row binding and keeps the adapter that created it, visible within
 * the module.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.databinding.ItemMovenCategoryTransactionBinding

class MovenCategoryViewHolder(
    internal val adapter: TransactionByCategoryAdapter,
    val binding: ItemMovenCategoryTransactionBinding
) : RecyclerView.ViewHolder(binding.root)
