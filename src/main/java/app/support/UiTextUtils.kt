/*
 * Stateless helpers: minute and hour clock formatting from milliseconds, code-point decoding,
 * trimming with a fallback, sizing text after a marker, and view enable/disable by alpha and
 * clickability.
 */
package app.support

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import java.util.Locale
import java.util.concurrent.TimeUnit


/** The text helpers, called as UiTextUtils.name(...). */
object UiTextUtils {
fun formatMinutesSeconds(millis: Long): String {
    // Milliseconds are truncated to whole seconds. For example, 125900 ms becomes 125 s, which is
    // formatted as 2 minutes and 5 seconds.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
    return String.format(
        Locale.US, aHf.a(29300),
        (seconds / 60).toInt(),
        (seconds % 60).toInt()
    )
}

fun decodeHexCodePoint(hex: String?): String {
    if (hex == null || hex.isBlank()) return aHf.a(29297)

    return try {
        // Skips the first two characters and parses the rest as a hexadecimal code point, so
        // "0x41" gives "A". A short input, a bad digit or an invalid code point returns the input
        // unchanged.
        String(Character.toChars(hex.substring(2).toInt(16)))
    } catch (e: Exception) {
        hex
    }
}

fun trimOrDefault(text: String?, orDefault: String = aHf.a(29288)): String {
    return if (text == null || text.trim().isEmpty()) {
        orDefault
    } else {
        text.trim()
    }
}

fun setRelativeSizeText(textView: TextView?, text: String, proportion: Float) {
    // Trimming happens before the search. The span then covers everything from the first marker
    // occurrence to the end; without a marker, no span is set.
    val clean = trimOrDefault(text)
    val spannable = SpannableString(clean)
    val index = clean.indexOf(aHf.a(29294))

    if (index >= 0) {
        if (index <= clean.length) {
            spannable.setSpan(RelativeSizeSpan(proportion), index, clean.length, 0)
        }
    }
    textView?.text = spannable
}

fun formatHoursMinutesSeconds(millis: Long): String {
    // For example, 3725000 ms gives 3725 s, which splits into 1 hour, 2 minutes and 5 seconds.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
    return String.format(
        Locale.US, aHf.a(29298),
        (seconds / 3600).toInt(),
        (seconds % 3600 / 60).toInt(),
        (seconds % 60).toInt()
    )
}

fun disable(view: View) {
    view.alpha = 0.5f
}

/**
 * Dims the view to half opacity and also blocks clicks; enableButton restores both.
 */
fun disableButton(view: View) {
    disable(view)
    view.isClickable = false
}

fun enable(view: View) {
    view.alpha = 1.0f
}

fun enableButton(view: View) {
    enable(view)
    view.isClickable = true
}
}
