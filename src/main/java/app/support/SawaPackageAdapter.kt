/*
 * Inflates an ItemSawaPackageBinding for each new holder and hands it, with the listener and
 * context, to SawaPackageViewHolder.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import sa.com.brasafen.databinding.ItemSawaPackageBinding

class SawaPackageAdapter(
    private val context: Context,
    private val listener: SawaPackageClickListener?
) : BaseBindingAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SawaPackageViewHolder {
        // Overwrites the inherited binding field, so it points at the most recently inflated row.
        binding = ItemSawaPackageBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return SawaPackageViewHolder(binding as ItemSawaPackageBinding, listener, context)
    }
}
