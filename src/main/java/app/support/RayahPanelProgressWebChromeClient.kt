/*
 * Shows a WebView's page-load progress on the verification fragment's progress bar.
 */
package app.support

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import sa.com.brasafen.ui.fragment.RayahPanelVerificationFragment

class RayahPanelProgressWebChromeClient(
    private val fragment: RayahPanelVerificationFragment
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // At 100 the bar is hidden instead of being set. Any lower value animates the bar to that
        // percentage.
        if (newProgress == 100) {
            fragment.binding.progressBar.visibility = View.GONE
        } else {
            fragment.binding.progressBar.setProgress(newProgress, true)
        }
    }
}
