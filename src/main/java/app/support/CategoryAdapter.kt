/*
 * Shows store categories in a RecyclerView, one inflated item_category row per entry. Each row is
 * styled by its item's isSelected flag, and taps are reported to the listener. onCreateViewHolder
 * and onBindViewHolder delegate to private helpers. The adapter never changes the list, so
 * selection state lives in the items the caller supplies.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class CategoryAdapter(
    private val categories: List<StoreCategoryItem>,
    private val listener: CategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType is ignored, so every row uses the same layout and holder type.
     */
    private fun inflateCategoryHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder2 {
        val view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false)
        return ImageItemViewHolder2(this, view, listener)
    }

    /**
     * The click lambda reads category.element, which holds the item fetched for this position. The
     * image URL comes from value when it is non-null, and both branches fall back to the category
     * placeholder.
     */
    private fun bindCategory(holder: ImageItemViewHolder2, position: Int) {
        val category =
            Ref.ObjectRef<StoreCategoryItem>()
        category.element = categories.get(position)
        val subTitle: String? = category.element.value
        if (subTitle != null) {
            holder.iconView.loadImage(
                subTitle,
                defaultImage = DrawableRes.ic_category_placeholder
            )
        } else {
            holder.iconView.loadImage(DrawableRes.ic_category_placeholder)
        }
        // Selected rows get black text, the selected background, a full-color icon and raised
        // elevation. The else branch undoes each of these, since a recycled holder would otherwise
        // keep the styling of its previous row.
        if (category.element.isSelected) {
            holder.labelView.setTextColor(
                ColorResolver.instance.getThemeColor(
                    holder.labelView.getContext(), android.R.color.black
                )
            )
            holder.divider.setBackground(
                AppCompatResources.getDrawable(
                    holder.divider.getContext(),
                    DrawableRes.bg_category_selected
                )
            )
            BitmapUtils.resetImageEffects(holder.iconView)
            holder.divider.setElevation(8.0F)
        } else {
            holder.divider.setBackground(null)
            holder.labelView.setTextColor(
                ColorResolver.instance.getThemeColor(
                    holder.labelView.getContext(), ColorRes.category_text_unselected
                )
            )
            BitmapUtils.applyGrayscale(holder.iconView)
            holder.divider.setElevation(0.0F)
        }
        holder.labelView.setText(category.element.label)
        // The click passes the item object itself, not its position, to onCategoryClicked.
        holder.divider.setOnClickListener(ClickListenerWrapper { v: View? ->
            listener.onCategoryClicked(
                category.element
            )
        })
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return inflateCategoryHolder(viewGroup, i)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only returns ImageItemViewHolder2.
        bindCategory(viewHolder as ImageItemViewHolder2, i)
    }
}
