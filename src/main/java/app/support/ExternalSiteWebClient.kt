/*
 * WebView client for a ticket-management fragment: it toggles the host activity's loading
 * indicator as pages start and finish, logs and cancels SSL failures, and loads only URLs with one
 * prefix.
 */
package app.support

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import sa.com.brasafen.ui.ticketmanagement.TicketManagementExternalSiteFragment

internal class ExternalSiteWebClient(private val fragment: TicketManagementExternalSiteFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The resumed check skips the indicator while the fragment is paused or stopped, so a page
        // that finishes off-screen leaves the indicator unchanged.
        if (this.fragment.isResumed()) {
            this.fragment.getHostActivity().setLoading(false)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (this.fragment.isResumed()) {
            this.fragment.getHostActivity().setLoading(true)
        }
    }

    // Logs the SSL failure and refuses to continue loading
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The logged text joins the fragment's requested URL, the URL the error reports, the
        // error's text form and its primary error code.
        val message = StringTable.decode(67552) + String.format(StringTable.decode(67553), this.fragment.args.url) + String.format(StringTable.decode(67555), error.getUrl()) + String.format(StringTable.decode(67556), error.toString()) + String.format(StringTable.decode(67557), error.getPrimaryError())
        FirebaseCrashlytics.getInstance().log(message)
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = (if (request != null) request.getUrl() else null).toString()
        // A prefix match is loaded into the view and returns false; any other URL returns true and
        // is not loaded, including the "null" string that a null request yields above.
        if (url.startsWith(StringTable.decode(67558))) {
            view?.loadUrl(url)
            return false
        }
        return true
    }
}
