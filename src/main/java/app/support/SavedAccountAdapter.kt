/*
 * Creates saved-account rows for a RecyclerView. Each holder receives a freshly inflated
 * ItemPrepaidSavedAccountBinding along with the shared click listener and context.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import sa.com.brasafen.databinding.ItemPrepaidSavedAccountBinding

class SavedAccountAdapter(
    private val context: Context,
    private val listener: SavedAccountClickListener,
) : BaseBindingAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SavedAccountViewHolder {
        // The inherited binding property is overwritten for every new holder and then cast back.
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = ItemPrepaidSavedAccountBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return SavedAccountViewHolder(
            binding as ItemPrepaidSavedAccountBinding,
            listener,
            context
        )
    }

}
