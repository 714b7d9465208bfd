/*
 * Passes WebView load progress to the marketplace fragment, but only while the fragment's
 * lifecycle is at least STARTED. Reaching 100 hides the progress layout. Any other value animates
 * the fragment's progress bar to that value.
 */
package app.support

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import sa.com.brasafen.ui.fragment.marketplacev2.MarketplaceWebViewFragmentV2

class MarketplaceChromeClient(
    private val fragment: MarketplaceWebViewFragmentV2
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (newProgress == 100) {
                fragment.hideProgressLayout()
            } else {
                fragment.binding.progressBar.setProgress(newProgress, true)
            }
        }
    }
}
