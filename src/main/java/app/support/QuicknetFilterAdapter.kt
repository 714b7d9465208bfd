package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import sa.com.brasafen.databinding.ItemQuicknetFilterBinding

class QuicknetFilterAdapter(private val context: Context, private val listener: QuicknetFilterItemClickListener?) : BaseBindingAdapter() {

    /**
     * Function on create view holder.
     *
     * @param  parent    the parent
     * @param type    the type
     * @return the item view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): FilterItemViewHolder {
        // Inflates with the adapter's own context, not the parent's. The result goes into the
        // inherited binding field, whose type is more general.
        binding = ItemQuicknetFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        // This cast holds only because binding was assigned on the line above.
        return FilterItemViewHolder(binding as ItemQuicknetFilterBinding, listener)
    }

}
