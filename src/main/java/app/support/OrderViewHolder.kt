/*
 * Binds one marketplace order row: bind copies order, first-product and store data into the views,
 * picks which action texts show from the order status, and sends each tap back to the adapter
 * given as listener. Missing text and images fall back to aHf.a(13611).
 */
package app.support

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.models.OrderStatus
import io.swagger.client.models.ReadableOrder

import sa.com.brasafen.databinding.MarketPlaceV2OrdrsListItemBinding

class OrderViewHolder(
    private val listener: MarketplaceOrdersAdapter,
    private var binding: MarketPlaceV2OrdrsListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call overwrites every shown view and click listener, so a recycled holder keeps nothing
     * from its earlier order.
     */
    fun bind(order: ReadableOrder) {
        with(binding) {
            val context = root.context
            storeDigitalCardNameTxt.text = order.products?.firstOrNull()?.productName
            cardPriceTxt.text =
                order.total.toString().formatAmount(true, context)

            digitalCardImg.loadImage(
                order.products?.firstOrNull()?.image ?: aHf.a(13611)
            )

            viewVoucherTxt.isVisible = order.orderStatus == OrderStatus.FULFILLED


            // Reads the visibility set just above, so the details and voucher texts never show
            // together: a FULFILLED order shows only the voucher text, any other status only the
            // details text.
            orderDetailsTxt.isVisible = viewVoucherTxt.isVisible.not()

            orderStatusDetailTxt.text = order.orderStatusDetail ?: aHf.a(13611)
            orderStatusTxt.text = order.orderStatusTitle ?: aHf.a(13611)

            orderNumberTxt.text = context.getString(R.string.order_number_format, order.id)
            // Reorder hides only while PROCESSING; for example, a FULFILLED order shows both
            // voucher and reorder.
            reorderTxt.isVisible = order.orderStatus != OrderStatus.PROCESSING

            // If isVisible is true, we attach this button to viewVoucher otherwise we should attach it to orderDetailTxt
            (reorderTxt.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToEnd = if (viewVoucherTxt.isVisible) viewVoucherTxt.id else orderDetailsTxt.id
                // Assigning the params back makes the view pick up the new startToEnd anchor.
                reorderTxt.layoutParams = this
            }

            // Store Info
            digitalCardIcon.loadImage(
                order.store?.imageUrl ?: aHf.a(13611)
            )

            digitalCardTxt.text = order.store?.storeName ?: context.getString(R.string.default_store_name)

            /* clicks */
            orderDetailsLayout.setOnClickListener(
                { onDetailsLayoutClick(order, it) }
            )
            orderDetailsTxt.setOnClickListener(
                { onOrderDetailsClick(order, it) }
            )
            viewVoucherTxt.setOnClickListener(
                { onVoucherClick(order, it) }
            )
            reorderTxt.setOnClickListener(
                { onReorderClick(order, it) }
            )
        }
    }

    /**
     * Changes only the progress bar, which bind never touches.
     */
    fun showProgress(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    /**
     * The details layout and the details text both end in the same onActionClick.
     */
    private fun onDetailsLayoutClick(order: ReadableOrder, v: View) {
        listener.onActionClick(order)
    }

    private fun onOrderDetailsClick(order: ReadableOrder, v: View) {
        listener.onActionClick(order)
    }

    private fun onVoucherClick(order: ReadableOrder, v: View) {
        listener.onSecondaryClick(order)
    }

    private fun onReorderClick(order: ReadableOrder, v: View) {
        // Passes the first product's id as text, or null when the order has no products or that id
        // is null.
        listener.onItemClick(order.products?.firstOrNull()?.id?.toString())
    }
}
