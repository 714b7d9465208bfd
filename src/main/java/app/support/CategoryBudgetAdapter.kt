/*
 * Shows spending categories as rows with a title, a budget-usage line with a progress bar, and the
 * current spend with a note on what is left or over. Submitted lists are diffed with the companion
 * callback. Each bound item goes to the holder's bind, which sets the title, then the budget part,
 * then the spend part, then the row click. The budget and spend methods live on the adapter and
 * take the row binding, so they can reset the progress and visibility a recycled row may carry.
 * Row taps report the category to onItemClick, and budget-text taps report its code to
 * onCategoryClick.
 */
package app.support

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.SpendingCategory
import kotlin.math.abs
import sa.com.brasafen.databinding.ItemMovenByCategoryBinding
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.MovenFragmentType

class CategoryBudgetAdapter(
    val fragmentType: MovenFragmentType,
    private val enabledWhenEmpty: Boolean,
    val onItemClick: (SpendingCategory) -> Unit,
    private val onCategoryClick: (String) -> Unit
) : ListAdapter<SpendingCategory, CategoryBudgetAdapter.SpendingCategoryViewHolder>(
    CategoryBudgetAdapter.SpendingCategoryDiffCallback
) {

    /**
     * Rows are matched by code, so a changed category is rebound in place rather than
     * removed and reinserted. The contents check decides whether that rebind happens.
     */
    companion object SpendingCategoryDiffCallback : DiffUtil.ItemCallback<SpendingCategory>() {
        override fun areItemsTheSame(oldItem: SpendingCategory, newItem: SpendingCategory): Boolean =
            oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: SpendingCategory, newItem: SpendingCategory): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendingCategoryViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemMovenByCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpendingCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpendingCategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }

    fun bindBudget(
        budget: Double?,
        spend: Int,
        id: String,
        binding: ItemMovenByCategoryBinding
    ) {
        val context = binding.root.context

        binding.progressBar.max = 100
        binding.progressBar.progress = 0
        binding.categoryBudget.setOnClickListener(ClickListenerWrapper {
            onCategoryClick(id)
        })

        // With no budget, or a budget of 0.0, the bar stays at 0 over an empty-track tint. The
        // text then either offers to set a budget, when enabledWhenEmpty is true, or says there is
        // none.
        if (budget == null || budget == 0.0) {
            val background = binding.progressBar.background
            tintDrawable(background, ColorResolver.getColor(context, ColorIds.progressEmptyBackground))
            if (enabledWhenEmpty) {
                binding.categoryBudget.text = context.getString(StringRes.setBudget)
                binding.categoryBudget.setTextColor(ColorResolver.getColor(context, ColorIds.budgetActionText))
            } else {
                binding.categoryBudget.text = context.getString(StringRes.noBudget)
                binding.categoryBudget.setTextColor(ColorResolver.getColor(context, ColorIds.budgetText))
            }

            // setOnClickListener above makes the view clickable, so this assignment is what keeps
            // the text inert unless enabledWhenEmpty is true.
            binding.categoryBudget.isClickable =
                enabledWhenEmpty
        } else {
            // Make text unclickable when budget exists
            binding.categoryBudget.isClickable = false

            // A Float divided by a Double gives a Double, which is then truncated toward zero: a
            // spend of 150 against a budget of 200 gives 75, and a spend of 250 gives 125.
            val percentage =
                (spend.toFloat() / budget * 100).toInt()
            binding.categoryBudget.setTextColor(ColorResolver.getColor(context, ColorIds.budgetText))
            binding.categoryBudget.text =
                "$percentage${StringTable.decode(62374)}${context.getString(StringRes.budgetUsed)}"
            binding.progressBar.progress = percentage

            // Exactly 100 still counts as within budget. From 101 on, the over-budget colors are
            // used and the progress set above exceeds the bar's max of 100.
            if (percentage <= 100) {
                val background = binding.progressBar.background
                tintDrawable(background, ColorResolver.getColor(context, ColorIds.progressBackground))
                val progressDrawable = binding.progressBar.progressDrawable
                // The progress drawable must be a RotateDrawable or this cast throws; a null inner
                // drawable just skips the tint.
                val drawable = (progressDrawable as RotateDrawable).drawable
                drawable?.let {
                    tintDrawable(it, ColorResolver.getColor(context, ColorIds.underBudget))
                }
            } else {
                val background = binding.progressBar.background
                tintDrawable(background, ColorResolver.getColor(context, ColorIds.overBudgetBackground))
                val progressDrawable = binding.progressBar.progressDrawable
                val drawable = (progressDrawable as RotateDrawable).drawable
                drawable?.let {
                    tintDrawable(it, ColorResolver.getColor(context, ColorRes.overBudgetProgress))
                }
            }
        }
    }

    fun bindSpend(budget: Int?, spend: Int, binding: ItemMovenByCategoryBinding) {
        val context = binding.root.context

        // Reset view state before binding
        binding.categoryCurrentSpend.visible()
        binding.categoryNoteLayout.visible()
        binding.pendingStatus.gone()

        binding.categoryNoteLayout.gone()
        binding.categoryCurrentSpend.gravity = Gravity.BOTTOM

        // A budget that is null or 0 shows the spend alone, centered vertically, with no note.
        if (budget == null || budget == 0) {
            binding.categoryCurrentSpend.gravity = Gravity.CENTER_VERTICAL
            binding.categoryCurrentSpend.text = spend.formatRoundedAmount(
                context.getString(StringRes.currency),
                12
            )
        } else {
            binding.categoryCurrentSpend.text =
                spend.formatRoundedAmount(context.getString(StringRes.currency), 12)

            when (fragmentType) {
                MovenFragmentType.AllCategories, MovenFragmentType.Moven -> {
                    binding.categoryNoteLayout.visible()
                    // Remaining budget, negative when overspent: a budget of 500 and a spend of
                    // 320 give 180, shown as remaining; a spend of 620 gives -120, shown as 120
                    // over budget.
                    val amount = budget - spend
                    binding.categoryNoteAmount.visible()
                    when {
                        amount > 0 -> {
                            binding.categoryNoteSpend.text =
                                context.getString(StringRes.remainingBudget)
                            binding.categoryNoteAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                DrawableRes.icUnderBudget,
                                0,
                                0,
                                0
                            )
                            binding.categoryNoteAmount.setTextColor(ColorResolver.getColor(context, ColorIds.underBudget))
                        }

                        amount < 0 -> {
                            binding.categoryNoteSpend.text =
                                context.getString(StringRes.overBudget)
                            binding.categoryNoteAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                DrawableRes.icOverBudget,
                                0,
                                0,
                                0
                            )
                            binding.categoryNoteAmount.setTextColor(ColorResolver.getColor(context, ColorIds.overBudgetText))
                        }

                        // At exactly zero the amount view is hidden, though its text is still set
                        // below.
                        amount == 0 -> {
                            binding.categoryNoteSpend.text =
                                context.getString(StringRes.budgetReached)
                            binding.categoryNoteAmount.gone()
                        }
                    }
                    // abs keeps the shown amount positive; the label, icon and color carry whether
                    // it is remaining or over.
                    binding.categoryNoteAmount.text =
                        abs(amount).formatRoundedAmount(context.getString(StringRes.currency), 10)
                }

                // fragmentType is fixed for the adapter, so every budgeted row in Home gets this
                // layout. The note is hidden and the spend text is pinned to the parent's bottom
                // with no top margin.
                MovenFragmentType.Home -> {
                    binding.categoryNoteLayout.gone()
                    @Suppress("NAME_SHADOWING") val binding =
                        binding.categoryCurrentSpend
                    binding.gravity = Gravity.CENTER_VERTICAL
                    val constraintLayout =
                        binding.layoutParams as ConstraintLayout.LayoutParams

                    constraintLayout.topMargin = 0
                    constraintLayout.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    // Reassigning the params, rather than only mutating them, makes the view
                    // request a new layout.
                    binding.layoutParams = constraintLayout

                }
            }
        }
    }

    /**
     * Only gradient, shape and color drawables are recolored; any other type is left unchanged
     * without error.
     */
    private fun tintDrawable(drawable: Drawable, @ColorInt color: Int) {
        when (drawable) {
            is GradientDrawable -> drawable.setColor(color)
            is ShapeDrawable -> drawable.paint.color = color
            is ColorDrawable -> drawable.color = color
        }
    }

    /**
     * Inner, so it can call the adapter's bind methods and click callbacks.
     */
    inner class SpendingCategoryViewHolder(private val binding: ItemMovenByCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The budget is targetSpend (none when missing), the spend currentSpend and the id the
         * category code. Budget and spend are rebound on every bind.
         */
        fun bind(category: SpendingCategory) {
            bindTitle(category.name)
            // bindBudget receives the Double budget unchanged, while bindSpend below gets it
            // truncated to Int.
            bindBudget(
                category.targetSpend,
                category.currentSpend,
                category.code,
                binding
            )
            bindSpend(
                category.targetSpend?.toInt(),
                category.currentSpend,
                binding
            )
            // The click listener is set on every bind, so a recycled holder reports the category
            // it now shows.
            bindClickListener(category)
        }

        private fun bindTitle(title: String?) {
            // A null name clears the title.
            binding.categoryTitle.text = title

        }

        private fun bindClickListener(category: SpendingCategory) {
            binding.root.setOnClickListener { onItemClick(category) }
        }
    }
}
