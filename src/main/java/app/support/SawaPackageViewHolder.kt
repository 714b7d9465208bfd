/*
 * Fills one list row from a SawaPackage with a trimmed title and details, a formatted price shown
 * through relative-size text, and an image, falling back to a fixed image when the package has
 * none. Tapping the row reports the package and its position to an optional listener.
 */
package app.support

import android.content.Context
import io.swagger.client.models.SawaPackage
import sa.com.brasafen.databinding.ItemSawaPackageBinding

class SawaPackageViewHolder(private val binding: ItemSawaPackageBinding, private val listener: SawaPackageClickListener?, private val context: Context) :
    BindingViewHolder(binding) {

    /**
     * The adapter hands items over untyped, so anything other than a SawaPackage throws here.
     */
    override fun bind(obj: Any) {
        bindPackage(obj as SawaPackage)
    }

    fun bindPackage(sp: SawaPackage) {
        showTitle(sp.title)
        showDetails(sp.details)
        showPrice(sp.subTotal)
        loadImage(sp.image)
        setClickListener(sp)
    }

    private fun setClickListener(sp: SawaPackage) {
        itemView.setOnClickListener { onPackageClick(sp) }
    }

    private fun loadImage(imageId: String?) {
        if (imageId != null) {
            binding.imgPackage.loadImage(imageId)
        } else {
            // No image from the package: show the fallback image
            binding.imgPackage.loadImage(ClassVersion.revision)
        }
    }

    private fun onPackageClick(sp: SawaPackage) {
        // adapterPosition is read at click time, so it reflects moves since binding; with a null
        // listener the tap does nothing.
        listener?.onSawaPackageClick(sp, adapterPosition)
    }

    private fun showPrice(price: String?) {
        UiTextUtils.setRelativeSizeText(
            binding.txtPrice,
            CurrencyFormatter.formatCurrencyString(price, false, context),
            0.8f
        )
    }

    private fun showTitle(title: String?) {
        binding.txtTitle.text = UiTextUtils.trimOrDefault(title)
    }

    private fun showDetails(details: String?) {
        binding.txtDetails.text = UiTextUtils.trimOrDefault(details)
    }
}
