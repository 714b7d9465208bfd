/*
 * Holds top-search data in a LiveData exposed read-only as topSearch. Setting value is synchronous
 * and must happen on the main thread. searchClear nulls both holders.
 */
package sa.com.brasafen.ui.fragment.marketplacev2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MarketplaceSearchViewModel : ViewModel() {
    private var _topSearch = MutableLiveData<Any?>()
    private var _suggestions = MutableLiveData<Any?>()

    val topSearch: LiveData<Any?>
        get() = _topSearch

    fun searchClear() {
        _suggestions.value = null
        _topSearch.value = null
    }

    /**
     * Any list is accepted, and its elements are not checked.
     */
    fun  setTopSearch(data: List<*>) {
        _topSearch.value = data
    }
}
