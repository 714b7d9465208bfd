/*
 * Connects a terms-page WebView to its fragment. It turns the host activity's loading indicator on
 * when a page starts and off when it finishes. On an SSL error it logs the details to Crashlytics
 * and cancels the load.
 */
package app.support

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.crashlytics.FirebaseCrashlytics

import sa.com.brasafen.ui.fragment.TermsAndConditionsFragment

class TermsWebViewClient(private val fragment: TermsAndConditionsFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The activity is reached only while the fragment is resumed, so page events that arrive
        // after it pauses leave the indicator as it is.
        if (fragment.isResumed) fragment.getHostActivity().setLoading(false)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (fragment.isResumed) fragment.getHostActivity().setLoading(true)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError
    ) {
        FirebaseCrashlytics.getInstance().log(StringTable.decode(6133) +
                String.format(StringTable.decode(6134), fragment.args.url) +
                String.format(StringTable.decode(6136), error.url) +
                String.format(StringTable.decode(6137), error.toString()) +
                String.format(StringTable.decode(6138), error.primaryError))
        // The log entry holds the fragment's requested URL, the URL of the error, the error text
        // and the primary error code. cancel then stops the page from loading.
        handler.cancel()
    }

}
