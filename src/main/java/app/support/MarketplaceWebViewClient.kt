/*
 * After each page load finishes, registers SDK events on the owning fragment and then schedules
 * `initSDK` 250 ms later on the fragment's handler.
 */
package app.support

import android.webkit.WebView
import android.webkit.WebViewClient
import sa.com.brasafen.ui.fragment.marketplace.MarketplaceWebViewFragment

class MarketplaceWebViewClient(private val marketplaceWebViewFragment: MarketplaceWebViewFragment?) : WebViewClient() {
    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)
        // A null fragment throws here, and a null handler means `initSDK` is never scheduled.
        marketplaceWebViewFragment!!.registerSDKEvents()
        val mainWeakHandler = marketplaceWebViewFragment.mainWeakHandler
        mainWeakHandler?.postDelayed(
            { marketplaceWebViewFragment.initSDK() },
            250L
        )
    }
}
