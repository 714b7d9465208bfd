/*
 * Keeps link navigation inside the fragment's own WebView by loading each requested URL there
 * itself.
 */
package app.support

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import sa.com.brasafen.ui.fragment.InformationWebViewFragment

class InformationWebViewClient(
    private val fragment: InformationWebViewFragment
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.binding.webView.loadUrl(url)
        }
        // Returning true tells WebView the load was already handled, so when the fragment is below
        // STARTED the navigation is simply dropped.
        return true
    }
}
