/*
 * When a page finishes loading in the marketplace web view, this registers the fragment's SDK
 * events first. If the fragment's handler exists, it then schedules SDK initialisation 250 ms
 * later.
 */
package app.support

import android.webkit.WebView
import android.webkit.WebViewClient
import sa.com.brasafen.ui.fragment.marketplacev2.MarketplaceWebViewFragmentV2

class MarketplaceWebViewClient2(
    private val fragment: MarketplaceWebViewFragmentV2
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.registerSDKEvents()
        val handler = fragment.mainWeakHandler
        if (handler != null) {
            handler.postDelayed({ fragment.initSDK() }, 250)
        }
    }
}
