/*
 * Binds one spending-category row: the title, an image loaded through Glide that falls back to a
 * default drawable when the URL is missing or fails, and spend and budget views that the
 * CategoryBudgetAdapter fills in.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.models.SpendingCategory
import sa.com.brasafen.databinding.ItemMovenByCategoryBinding
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.MovenFragmentType

class SpendingCategoryViewHolder(private val listener: CategoryBudgetAdapter, private val binding: ItemMovenByCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(category: SpendingCategory) {
        val context = binding.root.context
        binding.categoryTitle.text = category.name
        // With no image URL, the fallback drawable is shown.
        category.image.let { url ->
            Glide.with(context)
                .load(url)
                .fallback(R.drawable.ic_category_default)
                .error(R.drawable.ic_category_default)
                .into(binding.categoryImageView)
        }

        val moven = listener.fragmentType

        when (moven) {
            // Only the AllCategories and Moven fragment types get a row click from here, and the
            // tapped category is passed to the adapter.
            MovenFragmentType.AllCategories, MovenFragmentType.Moven -> binding.root.setOnClickListener(ClickListenerWrapper { view ->
                listener.onItemClick(category)
            })
            else -> {}
        }

        // Both calls receive currentSpend: one sets it against typicalSpend and the other against
        // targetSpend.
        listener.bindSpend(category.typicalSpend, category.currentSpend, binding)
        listener.bindBudget(category.targetSpend, category.currentSpend, category.code, binding)
    }

}
