/*
 * Shows a caller-owned list of selectable amounts, where each row's highlighted state lives in the
 * item's own isEnable flag. Construction clears every flag, selectAmount sets the flags by
 * comparing formatted amounts, and binding hands each holder its item, the full list and this
 * adapter.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.SelectItem
import sa.com.brasafen.databinding.ItemGiftTransferAmountBinding

class GiftTransferAmountAdapter(
    private val items: MutableList<SelectItem>,
    val onItemSelected: (String) -> Unit
) :
    RecyclerView.Adapter<GiftTransferAmountViewHolder>() {

    init {
        if (!CollectionUtils.isEmpty(items)) {
            items.forEach { item ->
                item.isEnable = false
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftTransferAmountViewHolder {
        val binding = ItemGiftTransferAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftTransferAmountViewHolder(this, binding)
    }

    /**
     * Matching is on formatted strings, so every item whose name formats the same as the amount is
     * enabled and all others are cleared; notifyDataSetChanged then rebinds every row.
     */
    fun selectAmount(context: Context, amount:Double){
        val am = CurrencyFormatter.formatAmount(amount, false, context)
        for (item in items){
           item.isEnable = am == CurrencyFormatter.formatAmount(item.name, false, context)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: GiftTransferAmountViewHolder,
        position: Int
    ) {
        holder.bind(items[position], items, this)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
