/*
 * Reflects a marketplace web page's loading progress in its fragment: values below 100 animate the
 * progress bar, and reaching 100 hides the progress layout instead of filling the bar.
 */
package app.support

import android.webkit.WebChromeClient
import android.webkit.WebView
import sa.com.brasafen.ui.fragment.marketplace.MarketplaceWebViewFragment

class MarketplaceWebChromeClient(
    private val fragment: MarketplaceWebViewFragment,
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            fragment.hideProgressLayout()
        } else {
            fragment.binding.progressBar.setProgress(newProgress, true)
        }
    }
}
