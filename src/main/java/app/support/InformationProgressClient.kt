/*
 * Drives the progress bar of an InformationWebViewFragment from WebView loading progress, touching
 * the fragment's views only while its lifecycle is at least STARTED.
 */
package app.support

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import sa.com.brasafen.ui.fragment.InformationWebViewFragment

class InformationProgressClient(
    private val fragment: InformationWebViewFragment
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, i: Int) {
        // The STARTED check keeps progress callbacks that arrive after the fragment has stopped
        // from reaching its binding.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (i == 100) {
                // The bar disappears at 100.
                fragment.binding.progressBar.visibility = View.GONE
            } else {
                // Values below 100 are passed straight to the bar, with the true flag asking it to
                // animate the change.
                fragment.binding.progressBar.setProgress(i, true)
            }
        }
    }
}
