/*
 * Holds the URL to show and turns page-load progress into the shared loading flag.
 */
package sa.com.brasafen.ui.webview

import androidx.lifecycle.MutableLiveData
import sa.com.brasafen.core.presentation.BaseViewModel

class WebViewViewModel : BaseViewModel() {

    val url by lazy { MutableLiveData<String>() }

    fun onProgress(progress: Int) {
        // For example, 40 posts true and 100 posts false.
        loading.postValue(progress < 100)
    }

    fun onUrlReceived(newUrl: String) {
        url.postValue(newUrl)
    }
}
