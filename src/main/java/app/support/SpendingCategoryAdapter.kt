/*
 * Binds spending categories to RecyclerView rows where the user sets a budget amount per category.
 * Each bind shows the category's name, image and typical spend, then rewires the amount field. It
 * detaches the previous row's TextWatcher (kept in the field's tag), clears the text, attaches a
 * fresh BudgetAmountWatcher for this category, and only then fills in any saved target. Entered
 * amounts reach the owner through onAmountChanged, and the row whose code matches
 * selectedCategoryCode is passed to onBudgetFieldFocused.
 */
package app.support

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.models.SpendingCategory
import sa.com.brasafen.databinding.ItemMovenSetBudgetBinding

class SpendingCategoryAdapter(
    private val categories: List<SpendingCategory?>,
    private val selectedCategoryCode: String?,
    private val onBudgetFieldFocused: (AppCompatEditText) -> Unit,
    val onAmountChanged: (String?, SpendingCategory?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BudgetViewHolder {
        val binding = ItemMovenSetBudgetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BudgetViewHolder(this, binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BudgetViewHolder).binding
        val availableCategory = categories[position]
        val context = binding.root.context
        // A null category entry throws here.
        binding.categoryTitle.text = availableCategory!!.name
        // The placeholder is shown when there is no image or it fails to load.
        Glide.with(context)
            .load(availableCategory.image)
            .fallback(DrawableRes.category_placeholder)
            .error(DrawableRes.category_placeholder).into(binding.categoryImageView)
        if (availableCategory.typicalSpend != null) {
            // The typical spend is cut to a whole number, so 149.9 shows as 149.
            var averageAmount = availableCategory.typicalSpend!!.toInt()
            binding.categoryAvg.text =
                context.getString(StringRes.typical_spend_label) + StringTable.decode(17812) + averageAmount + StringTable.decode(17813) + context.getString(
                    StringRes.amount_suffix
                )
        }
        (binding.budgetAmount.tag as? TextWatcher)?.let { binding.budgetAmount.removeTextChangedListener(it) }
        // The old watcher is detached just above, so clearing the field here is not seen by any
        // watcher.
        binding.budgetAmount.setText("")
        val watcher = BudgetAmountWatcher(this, availableCategory)
        // The watcher is kept in the tag so the next bind of this recycled view can find and
        // detach it.
        binding.budgetAmount.tag = watcher
        binding.budgetAmount.addTextChangedListener(watcher)

        if (availableCategory.targetSpend != null) {
            var savedAmount = availableCategory.targetSpend!!.toDouble()
            // Set after the new watcher is attached, so the watcher sees the saved target as a
            // text change. The value is concatenated as a Double, so a target of 250 appears as
            // "250.0".
            binding.budgetAmount.setText("" + savedAmount)
        }

        // When both codes are null they compare equal, so that row is also handed to
        // onBudgetFieldFocused.
        if (selectedCategoryCode == availableCategory.code) {
            onBudgetFieldFocused(binding.budgetAmount)
        }
        val drawable = binding.progressBar.background
        tintDrawable(drawable, ColorResolver.getColor(context, ColorIds.progress_background))
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Only gradient, shape and color drawables are recolored; any other drawable type is left as
     * it is.
     */
    fun tintDrawable(drawable: Drawable, color: Int) {
        if (drawable is GradientDrawable) {
            // It's a GradientDrawable (often used for backgrounds and shapes)
            drawable.setColor(color)
        } else if (drawable is ShapeDrawable) {
            // It's a ShapeDrawable
            drawable.paint.color = color
        } else if (drawable is ColorDrawable) {
            // It's a ColorDrawable (simple color)
            drawable.color = color
        }
    }
}
