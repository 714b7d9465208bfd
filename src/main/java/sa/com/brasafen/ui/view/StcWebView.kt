/*
 * WebView whose constructor passes its context through getFixedContext, which returns it
 * unchanged.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class StcWebView(context: Context, attrs: AttributeSet?) : WebView(getFixedContext(context), attrs) {

    companion object {
        private fun getFixedContext(context: Context): Context {
            return context
        }
    }
}
