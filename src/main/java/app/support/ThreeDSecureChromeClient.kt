package app.support

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import sa.com.brasafen.ui.fragment.panel.ThreeDSecureFragment

/**
 * WebChromeClient implementation that provides progress bar functionality for WebView.
 * Updates the progress bar visibility and value based on the WebView loading state.
 * Only handles progress updates when the fragment is at least started.
 */
class ThreeDSecureChromeClient(
    private val fragment: ThreeDSecureFragment
) : WebChromeClient() {

    /**
     * Called when content within the WebView loads some new percentage.
     * Updates the progress bar in the UI if the fragment is still active.
     * @param view The WebView that's loading the content.
     * @param newProgress The loading progress of the page in percent.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress events that arrive when the fragment is below STARTED are dropped, so the
        // binding is left untouched.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // At 100 the bar is hidden rather than filled. Nothing here makes it visible again.
            if (newProgress == 100) {
                fragment.binding.progressBar.visibility = View.GONE
            } else {
                fragment.binding.progressBar.setProgress(newProgress, true)
            }
        }
    }
}
