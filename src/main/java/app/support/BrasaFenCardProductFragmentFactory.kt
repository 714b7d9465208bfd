/*
 * Builds a BrasaFenCardProductFragment by turning the card product into JSON and packing it, with
 * its state and the two flags, into the fragment's argument bundle.
 */
package app.support

import io.swagger.client.model.BrasafenCardProductV2

import sa.com.brasafen.ui.fragment.card.BrasaFenCardProductFragment

class BrasaFenCardProductFragmentFactory {
    fun createCardProductFragment(product: BrasafenCardProductV2, cardProductState: String, isInitialProduct: Boolean, isProductEnrolled: Boolean): BrasaFenCardProductFragment {
        val json = JsonUtils.toJson2(product)
        val args = CardProductArgs(json, cardProductState, isInitialProduct, isProductEnrolled).build()

        return BrasaFenCardProductFragment().apply {
            arguments = args.toBundle()
        }
    }
}
