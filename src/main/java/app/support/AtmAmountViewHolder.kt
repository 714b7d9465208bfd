/*
 * Renders one withdrawal-amount option in a RecyclerView list, reading the list size, selected
 * index and click handling from the owning AmountSelectionAdapter. bindItem formats the amount
 * with the currency label on the side chosen by layout direction and decides whether the tag text
 * is shown. It then picks a background and text style from the selection and enabled state, and
 * the last enabled item has its styles overridden afterwards. Clicks report the adapter position
 * back to the adapter.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.SelectItem
import sa.com.brasafen.databinding.AdapterAtmCashWithdrawalAmountItemBinding
import sa.com.brasafen.ui.view.StcStyle

class AtmAmountViewHolder(
    private val adapter: AmountSelectionAdapter,
    binding: AdapterAtmCashWithdrawalAmountItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val binding: AdapterAtmCashWithdrawalAmountItemBinding

    init {
        this.binding = binding
        itemView.background = ThemeDrawables.createFilledBackground(28)
    }

    fun bindItem(item: SelectItem, position: Int) {
        val context = itemView.context
        // The name is parsed as a Double and truncated toward zero, so "150.75" shows as 150; a
        // non-numeric name throws NumberFormatException.
        val amount = item.name.toDouble().toInt()
        val isRtl = LocaleManager.isDefaultRtl()
        val separator = aHf.a(50330)

        // In right-to-left layouts the currency label comes first, so a 100 amount reads as
        // currency, separator, 100; otherwise it reads as 100, separator, currency.
        if (isRtl) {
            binding.amountText.text = context.getString(R.string.currency_sar) + separator + amount
        } else {
            binding.amountText.text = amount.toString() + separator + context.getString(R.string.currency_sar)
        }

        // The tag is hidden only for enabled items that are not last. The last enabled item shows
        // the enter-amount tag, and every disabled item shows the coming-soon tag at any position.
        if (position != adapter.items.size - 1 && item.isEnable) {
            binding.enterAmountText.visibility = View.GONE
        } else {
            binding.enterAmountText.visibility = View.VISIBLE
            if (item.isEnable) {
                binding.enterAmountText.text = context.getString(R.string.enter_amount_tag)
            } else {
                binding.enterAmountText.text = context.getString(R.string.coming_soon_tag)
            }
        }

        // Selection is checked before enabled state, so a selected disabled item still gets the
        // filled primary background.
        if (adapter.selectedIndex == position) {
            binding.itemContainer.background = ShapeDrawableBuilder(context)
                .shape(GradientDrawable.RECTANGLE)
                .solidColorRes(R.color.colorPrimary)
                .cornerRadius(28)
                .build()
            binding.enterAmountText.applyStcStyle(StcStyle.TitleBigColorMasterLight)
            binding.amountText.applyStcStyle(StcStyle.TitleBigColorMasterLight)
        } else if (!item.isEnable) {
            binding.itemContainer.background = ShapeDrawableBuilder(context)
                .shape(GradientDrawable.RECTANGLE)
                .solidColorRes(R.color.colorWhite)
                .strokeColorRes(R.color.grey_a4a4a4)
                .strokeWidth(2)
                .cornerRadius(28)
                .build()
            binding.enterAmountText.applyStcStyle(StcStyle.BodyAColorShadowB)
            binding.amountText.applyStcStyle(StcStyle.BodyAColorShadowB)
        } else {
            binding.itemContainer.background = ShapeDrawableBuilder(context)
                .shape(GradientDrawable.RECTANGLE)
                .solidColorRes(R.color.colorWhite)
                .strokeColorRes(R.color.colorPrimary)
                .strokeWidth(2)
                .cornerRadius(28)
                .build()
            binding.enterAmountText.applyStcStyle(StcStyle.TitleBigColorPrimaryA)
            binding.amountText.applyStcStyle(StcStyle.TitleBigColorPrimaryA)
        }

        // This runs after the styling block above, so for the last enabled item the Body styles
        // replace the Title styles while keeping the selected versus unselected color split.
        if (position == adapter.items.size - 1 && item.isEnable) {
            if (adapter.selectedIndex == position) {
                binding.enterAmountText.applyStcStyle(StcStyle.BodyAColorMasterLight)
                binding.amountText.applyStcStyle(StcStyle.BodyAColorMasterLight)
            } else {
                binding.enterAmountText.applyStcStyle(StcStyle.BodyAColorPrimaryA)
                binding.amountText.applyStcStyle(StcStyle.BodyAColorPrimaryA)
            }
        }

        // adapterPosition is read when the click happens rather than using the bound position, so
        // the reported index follows any later moves of this item.
        itemView.setOnClickListener { view ->
            adapter.onItemClick(adapterPosition)
        }
    }
}
