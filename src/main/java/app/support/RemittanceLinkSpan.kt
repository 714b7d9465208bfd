/*
 * Clickable text span that opens a URL taken from InitMessages, drawn without an underline.
 */
package app.support

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import sa.com.brasafen.ui.international.RemittanceSendMoneyFragment

@Suppress("DEPRECATION")
class RemittanceLinkSpan(private val fragment: RemittanceSendMoneyFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // requireContext throws if the fragment is detached at click time.
        UrlOpener.openUrl(
            fragment.requireContext(),
            InitMessages.getInstance().getString(StringTable.decode(69831))
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the colour set by the base span but drops the default underline.
        ds.isUnderlineText = false
    }
}
