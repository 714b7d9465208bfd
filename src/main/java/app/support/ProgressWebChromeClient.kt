/*
 * Forwards WebView loading progress to the voucher fragment: at 100 it hides the progress layout,
 * and lower values animate the progress bar. Each update runs in launchWhenResumed, so it waits
 * while the fragment is not resumed.
 */
package app.support

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import sa.com.brasafen.ui.fragment.marketplacev2.order.MarketplaceViewVoucherFragment

internal class ProgressWebChromeClient(private val fragment: MarketplaceViewVoucherFragment) :
    WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        fragment.lifecycleScope.launchWhenResumed{
            if (newProgress == 100) {
                fragment.hideProgressLayout()
            } else {
                fragment.binding.progressBar.setProgress(newProgress, true)
            }
        }

    }
}
