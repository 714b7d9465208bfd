/*
 * Holds the current stores page and a loading flag as LiveData, changed only through its setters
 * and reset; the fragment observes storePage to fill its grid.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.storeslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.swagger.client.models.MerchantStore
import io.swagger.client.models.MerchantStorePage
import sa.com.brasafen.core.presentation.BaseViewModel

class MarketplaceStoresListViewModel : BaseViewModel() {

    private val _storePage = MutableLiveData<MerchantStorePage?>()
    val storePage: LiveData<MerchantStorePage?>
        get() = _storePage

    private val _loading = MutableLiveData(false)
    val loadingState = _loading as LiveData<Boolean>

    /**
     * False when no page or content is stored; otherwise true only when every given store is
     * already in the stored content.
     */
    fun contains(items: List<MerchantStore>): Boolean =
        (_storePage.value?.content?.containsAll(items) ?: false)

    fun setStoresList(response: MerchantStorePage) {
        _storePage.value = response
    }

    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    fun reset() {
        _storePage.value = null
    }
}
