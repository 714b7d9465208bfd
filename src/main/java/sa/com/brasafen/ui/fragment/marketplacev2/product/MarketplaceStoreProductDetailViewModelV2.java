/*
 * Holds the product for the detail screen in LiveData that screens observe read-only and
 * setProduct updates.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.product;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.swagger.client.models.ReadableProduct;

import sa.com.brasafen.core.presentation.BaseViewModel;

public final class MarketplaceStoreProductDetailViewModelV2 extends BaseViewModel {

    private MutableLiveData<ReadableProduct> _product = new MutableLiveData<>();

    public final LiveData<ReadableProduct> getProduct() {
        return _product;
    }

    /**
     * postValue works from any thread; observers receive the value later on the main thread.
     */
    public final void setProduct(ReadableProduct product) {
        _product.postValue(product);
    }
}
