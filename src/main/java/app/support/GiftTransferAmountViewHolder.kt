/*
 * Binds one gift transfer amount row: it shows the item's name and marks the row selected when its
 * isEnable flag is set.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.SelectItem
import sa.com.brasafen.databinding.ItemGiftTransferAmountBinding

class GiftTransferAmountViewHolder(
    private val adapter: GiftTransferAmountAdapter,
    private val binding: ItemGiftTransferAmountBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SelectItem,
        items: MutableList<SelectItem>,
        parentAdapter: GiftTransferAmountAdapter
    ) {

        binding.amountText.text = item.name
        itemView.isSelected = item.isEnable
        itemView.setOnClickListener {

            // Clicking an unselected row clears isEnable on every item and sets it here, keeping a
            // single selection. Clicking the selected row leaves it as it is. In both cases all
            // rows are redrawn and the name is reported.
            if (!item.isEnable){
                items.forEach {
                    it.isEnable = false
                }
                item.isEnable = true
            }
            parentAdapter.notifyDataSetChanged()
            adapter.onItemSelected.invoke(item.name)
        }
    }

}
