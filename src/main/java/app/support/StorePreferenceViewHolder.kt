/*
 * Binds an ItemCategoryShared to a store preference list row, filling the banner image, formatted
 * maximum price and title, and forwards row clicks to the OnItemCategoryClickListener.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.model.ItemCategoryShared
import sa.com.brasafen.databinding.MarketplaceStorePreferenceListItemBinding

class StorePreferenceViewHolder(
    private val parent: StorePreferenceAdapter,
    private val binding: MarketplaceStorePreferenceListItemBinding,
    private val listener: OnItemCategoryClickListener
) : RecyclerView.ViewHolder(binding.root)  {

    fun bind(task: ItemCategoryShared) {

        // Uses the first photo's full path when photos exist, otherwise a default from
        // StringTable.
        var imageUrl = StringTable.get(76897)
        if ((task.photos != null) && !(task.photos.isEmpty()))
            imageUrl = task.photos.elementAt(0).image.fullPath

        Glide.with(binding.bannerImage.context).load(imageUrl).into(binding.bannerImage)

        // The price is passed in its toString form, with the flag set to true.
        binding.txtPrice.text = CurrencyFormatter.formatCurrencyString(
            task.maxPrice.toString(),
            true,
            binding.txtPrice.context
        )
        binding.txtTitle.text = task.title

        // A new listener is set on each bind, so a click always reports the task last bound to
        // this row.
        this.itemView.setOnClickListener(
            ClickListenerWrapper { view: View ->
                this.listener.onItemClicked(task)
            }
        )
    }
}
