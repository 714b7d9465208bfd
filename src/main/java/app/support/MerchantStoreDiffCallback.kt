package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.MerchantStore

class MerchantStoreDiffCallback : DiffUtil.ItemCallback<MerchantStore>() {
    override fun areItemsTheSame(oldItem: MerchantStore, newItem: MerchantStore): Boolean {
        return oldItem.storeId == newItem.storeId
    }

    override fun areContentsTheSame(oldItem: MerchantStore, newItem: MerchantStore): Boolean {
        // All fields are compared, so a change to any of them rebinds an existing row.
        return oldItem == newItem
    }
}
