/*
 * Forwards each load progress value, from 0 to 100, to the fragment's view model.
 */
package app.support

import android.webkit.WebChromeClient
import android.webkit.WebView
import sa.com.brasafen.ui.webview.WebViewFragment

class WebViewProgressClient(private val fragment: WebViewFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        fragment.viewModel.onProgress(newProgress)
    }
}
