/*
 * Inflates prepaid service item rows and passes the optional click callback to each holder. The
 * inflated binding is stored in the base adapter's shared binding field.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import sa.com.brasafen.databinding.ItemPrepaidServiceBinding

class PrepaidServiceAdapter(
    private val context: Context,
    private val callback: ItemClickListener3?
) : BaseBindingAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrepaidServiceViewHolder {
        // This overwrites the inherited field on every holder creation, so it always refers to the
        // most recently inflated row.
        binding = ItemPrepaidServiceBinding.inflate(LayoutInflater.from(context), parent, false)
        // The cast relies on binding holding the one set just above.
        return PrepaidServiceViewHolder(binding as ItemPrepaidServiceBinding, callback)
    }
}
