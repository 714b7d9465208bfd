/*
 * Builds a spannable string where the text from the first boldStart up to and including the
 * end-marker string resource is bold. The text before it is always kept, and the text after the
 * marker is kept only when includeTail is true.
 */
package app.support

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

object BoldTextUtils {
    @JvmStatic
    fun boldSubstring(context: Context, text: String, boldStart: String, includeTail: Boolean = false): SpannableStringBuilder {
        val endMarker = context.getString(StringRes.boldEndMarker)
        val spannableStringBuilder = SpannableStringBuilder()
        val styleSpan = StyleSpan(1)
        // Both boldStart and the marker must occur, with boldStart first. Otherwise indexOf
        // returns -1 or the range is reversed, and substring throws.
        val boldPart = text.substring(text.indexOf(boldStart), text.indexOf(endMarker)+endMarker.length)
        val tail = if(includeTail) text.substring(text.indexOf(endMarker)+endMarker.length, text.length) else StringTable.decode(73843)
        val head = text.substring(0, text.indexOf(boldStart))

        return spannableStringBuilder.append(head).append(boldPart, styleSpan, 33).append(tail)
    }
}
