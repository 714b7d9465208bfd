package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from a marketplace order's details: reordering opens the product's detail, and the
 * voucher opens with the order's first product, under the keys the targets' Args read.
 */
object OrderDetailsDirections {
    fun reorderDirections(productId: String?): NavDirections =
        DestinationDirections(R.id.action_marketplaceOrderDetails_to_productDetail, Bundle().apply {
            putString(StringTable.decode(69719), productId)
        })

    fun voucherDirections(orderId: String?, orderProductId: String?, productName: String?, imageUrl: String?, orderStatusDetail: String?, isArchive: Boolean): NavDirections =
        DestinationDirections(R.id.action_marketplaceOrderDetails_to_viewVoucher, Bundle().apply {
            putString(StringTable.get(60477), orderId)
            putString(StringTable.get(60478), orderProductId)
            putString(StringTable.get(60479), productName)
            putString(StringTable.get(60480), imageUrl)
            putString(StringTable.get(60481), orderStatusDetail)
            putBoolean(StringTable.get(60482), isArchive)
        })
}
