/*
 * Binds a QuicknetPackage into a list row: image, formatted price with currency, trimmed title,
 * and a click that reports the package and its adapter position to the optional listener. bind
 * accepts Any and casts, so any other item type throws ClassCastException.
 */
package app.support

import android.content.Context
import io.swagger.client.models.QuicknetPackage
import sa.com.brasafen.databinding.ItemQuicknetBinding

class QuickNetViewHolder(
    private val context: Context,
    private val binding: ItemQuicknetBinding,
    private val listener: QuicknetItemClickListener?
) : BindingViewHolder(binding) {

    override fun bind(item: Any) {
        val pack = item as QuicknetPackage
        bindPackage(pack)
    }

    fun bindPackage(item: QuicknetPackage) {
        bindImage(item.image)
        bindPrice(item.subTotal)
        bindDescription(item.title)
        bindClick(item)
    }

    /**
     * A null URL loads the ClassVersion.revision fallback; a non-null but empty URL is still
     * passed to loadImage.
     */
    private fun bindImage(url: String?) {

            if(url != null)
                binding.imgQuicknetType.loadImage(url)
            else
                binding.imgQuicknetType.loadImage(ClassVersion.revision )


    }

    private fun bindPrice(amount: String?) {
        val formatted = CurrencyFormatter.formatAmount(amount, false, context)
        UiTextUtils.setRelativeSizeText(binding.txtPrice, formatted, 0.8f)
        binding.txtCurrency.text=context.getText(StringRes.currency)
    }

    private fun bindDescription(description: String?) {
        binding.txtDescription.text = description.trimOrDefault()
    }


    private fun bindClick(pack: QuicknetPackage) {
        itemView.setOnClickListener {


            notifyItemClick(pack)


        }
    }

    private fun notifyItemClick(pack: QuicknetPackage) {
        // adapterPosition is read at click time, so it reflects the current position and can be
        // RecyclerView.NO_POSITION if the item was removed; a null listener drops the click.
        listener?.onQuicknetItemClick(pack, adapterPosition)
    }
}
