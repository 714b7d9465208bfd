/*
 * Creates recharge-amount view holders by inflating the item binding with the adapter's own
 * context. It records the binding in the inherited field and hands the holder the optional click
 * listener.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import sa.com.brasafen.databinding.ItemSawaRechargeAmountBinding

class SawaRechargeAmountAdapter(
    private val context: Context,
    private val listener: RechargeAmountClickListener?
) : BaseBindingAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SawaRechargeAmountViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is false because the RecyclerView adds the item view itself.
        var view = ItemSawaRechargeAmountBinding.inflate(layoutInflater, parent, false)
        // The inherited field is overwritten on every call, so it holds only the most recently
        // inflated binding.
        this.binding = view
        val currentBinding = this.binding as ItemSawaRechargeAmountBinding
        return SawaRechargeAmountViewHolder(currentBinding, listener)
    }
}
