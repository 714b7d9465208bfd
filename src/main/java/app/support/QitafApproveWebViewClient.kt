/*
 * Watches a Qitaf approval page in a WebView owned by a fragment: it turns off the host activity's
 * loading state when a page finishes and, on an SSL error, logs the details to Crashlytics and
 * cancels the load.
 */
package app.support

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.crashlytics.FirebaseCrashlytics

import sa.com.brasafen.ui.fragment.qitaf.QitafApproveFragment

class QitafApproveWebViewClient(
  private val fragment: QitafApproveFragment
) : WebViewClient() {

  override fun onPageStarted(
    view: WebView,
    url: String,
    favicon: Bitmap?
  ) {
    // Only delegates to the base class; the loading state is not changed when a page starts.
    super.onPageStarted(view, url, favicon)
  }

  override fun onPageFinished(
    view: WebView,
    url: String
  ) {
    super.onPageFinished(view, url)
    // The resumed check keeps a page that finishes after the fragment has left the foreground from
    // changing the host activity's loading state.
    if (fragment.isResumed) {
      fragment
        .hostActivity
        .setLoading(false)
    }
  }

  // Logs the SSL failure details and refuses to continue loading the page.
  override fun onReceivedSslError(
    view: WebView,
    handler: SslErrorHandler,
    error: SslError
  ) {
    // The log line joins formatted pieces holding a value from InitMessages, the failing URL, the
    // full error text and the primary error code.
    FirebaseCrashlytics.getInstance().log(
      StringTable.decode(32317) + String.format(
        StringTable.decode(32319),
        InitMessages
          .getInstance()
          .getString(StringTable.decode(32318))
      ) + String.format(
        StringTable.decode(32321),
        error.url
      ) + String.format(
        StringTable.decode(32322),
        error.toString()
      ) + String.format(
        StringTable.decode(32323),
        error.primaryError
      )
    )
    handler.cancel()
  }
}
