package app.support

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import sa.com.brasafen.ui.fragment.marketplacev2.order.MarketplaceViewVoucherFragment

/**
 * MarketplaceViewVoucherFragment 的 WebViewClient.
 * onPageFinished 后等待 250ms 再回调 fragment.authCustomer().
 */
class MarketplaceViewVoucherWebClient(
    private val fragment: MarketplaceViewVoucherFragment
) : WebViewClient() {

    /**
     * Each finished page schedules a new coroutine, so several quick loads each lead to their own
     * authCustomer call.
     */
    override fun onPageFinished(view: WebView, url: String) {
        // The block runs only while the fragment is resumed and pauses otherwise, so the 250 ms
        // wait is suspended while the fragment is in the background.
        fragment.lifecycleScope.launchWhenResumed {
            super@MarketplaceViewVoucherWebClient.onPageFinished(view, url)
            delay(250L)
            fragment.authCustomer()
        }
    }
}
