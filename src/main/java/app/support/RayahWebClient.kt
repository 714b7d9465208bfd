/*
 * WebView client for the Rayah verification fragment that intercepts URLs on one host, either
 * submitting the fragment's Rayah data or raising an error alert from a query parameter.
 */
package app.support

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import sa.com.brasafen.ui.fragment.RayahPanelVerificationFragment

internal class RayahWebClient(private val fragment: RayahPanelVerificationFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.getHost()
        // URLs on any other host, or with no host, return false so the WebView loads them itself.
        if (!(!TextUtils.isEmpty(host) && host == StringTable.decode(82044))) {
            return false
        }
        if (uri.getPath()!!.contains(StringTable.decode(82045))) {
            this.fragment.showProgress(true)
            val customerService = CustomerService.getInstance()
            val requestRequest = this.fragment.rayah
            customerService.submitRayah(StringTable.decode(82046), requestRequest)
        } else if (uri.getPath()!!.contains(StringTable.decode(82047))) {
            val errorType = uri.getQueryParameter(StringTable.decode(82048))
            // A missing or empty error type posts no alert.
            if (!TextUtils.isEmpty(errorType)) {
                this.fragment.postErrorTypeAlerterEvent(errorType!!)
            }
        }
        // Every URL on the matched host returns true, so the WebView never loads it, even when
        // neither path matches.
        return true
    }
}
