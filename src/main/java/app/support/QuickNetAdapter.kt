/*
 * Adapter that inflates an ItemQuicknetBinding for each new row and wraps it in a
 * QuickNetViewHolder with the context and the optional listener.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import sa.com.brasafen.databinding.ItemQuicknetBinding

class QuickNetAdapter(
    private val context: Context,
    private val listener: QuicknetItemClickListener?,
) : BaseBindingAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickNetViewHolder {
        // The inherited binding property holds only the latest inflation, so it is cast back
        // before being handed to the holder.
        binding = ItemQuicknetBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuickNetViewHolder(context, binding as ItemQuicknetBinding, listener)
    }
}
