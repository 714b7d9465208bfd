package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.MerchantStore

class MerchantStoreDiffCallback : DiffUtil.ItemCallback<MerchantStore>() {
    override fun areItemsTheSame(oldItem: MerchantStore, newItem: MerchantStore): Boolean {
        return oldItem.storeId == newItem.storeId
    }

    override fun areContentsTheSame(oldItem: MerchantStore, newItem: MerchantStore): Boolean {
        // Only the name is compared, so changes to other fields do not rebind an existing row.
        return oldItem.storeName == newItem.storeName
    }
}
