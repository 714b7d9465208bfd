package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.fragment.marketplace.productlist.MarketplaceStoreProductListViewModel

internal class FailureConsumer(private val model: MarketplaceStoreProductListViewModel) : Consumer<Any> {
    /**
     * The input must be a Throwable, and anything else fails the cast.
     */
    override fun accept(t: Any) { model.onFailure(t as Throwable) }
}
