/*
 * Watches navigation in the 3-D Secure web view. The web view is not allowed to load URLs on one
 * specific host. When such a URL's path contains a given marker, the pending callback is cleared,
 * the sliding panel is closed and progress is shown.
 */
package app.support

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import sa.com.brasafen.ui.fragment.panel.ThreeDSecureFragment

class ThreeDSecureWebViewClient(private val fragment: ThreeDSecureFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host
        // Any other host, or a URL with no host, returns false so the web view loads it normally.
        return if (host.isNullOrEmpty().not() && host == aHf.a(4354)) {
            // The path!! throws for a URL on that host with no path.
            if (uri.path!!.contains(aHf.a(4355))) {
                CallbackHolderUtils.clearPendingCallback()
                fragment.closeSlidingPanel()
                fragment.showProgress(true)
            }
            true
        } else {
            false
        }
    }
}
