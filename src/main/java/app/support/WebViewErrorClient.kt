/*
 * Handles page errors and link loads for the web view fragment.
 */
package app.support

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import sa.com.brasafen.ui.webview.WebViewFragment

class WebViewErrorClient(private val fragment: WebViewFragment) : WebViewClient() {

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Joins the fragment's requested URL, the failing URL, the error text and its primary
        // error code into one log message.
        val message = StringTable.decode(50577) +
                String.format(StringTable.decode(50578), fragment.args.url) +
                String.format(StringTable.decode(50580), error.url) +
                String.format(StringTable.decode(50581), error.toString()) +
                String.format(StringTable.decode(50582), error.primaryError)

        FirebaseCrashlytics.getInstance().log(message)
        // Cancelling stops the load of the page whose certificate failed.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        fragment.viewModel.onUrlReceived(url)
        // Returning true keeps the WebView from loading the URL itself; the view model decides
        // what follows.
        return true
    }

}
