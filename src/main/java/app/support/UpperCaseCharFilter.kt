package app.support

import android.text.InputFilter
import android.text.Spanned
import java.util.Locale
import kotlin.text.Regex

/**
 * Input filter that keeps only characters matching [allowedCharPattern], upper-cased,
 * and cuts the result at a maximum length.
 */
class UpperCaseCharFilter(
    isIbanMode: Boolean,
) : InputFilter {
    private val allowedCharPattern: Regex = Regex(EncodedStrings.decode(47231))
    /**
     * The limit applies to the inserted text alone; the length already in dest is not counted.
     */
    private val maxLength: Int = if (isIbanMode) 24 else 22

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        // Input that already has its full length is passed through unchanged
        if (source.length != maxLength && (!source.contains(EncodedStrings.decode(47234), ignoreCase = true) || source.length != 24)) {
            val sb = StringBuilder()
            try {
                for (i in source.indices) {
                    val ch = source[i]
                    // Each character is tested on its own, then upper-cased with Locale.ROOT so
                    // locale rules such as the Turkish dotted i do not apply.
                    if (allowedCharPattern.matches(ch.toString())) {
                        sb.append(ch.toString().uppercase(Locale.ROOT))
                    }
                    // Stops as soon as the cap is reached, so extra pasted characters are dropped.
                    if (sb.length == maxLength) return sb
                }
            } catch (ignored: Exception) {
            }
            return sb
        }
        // Returning source inserts it as typed, with no filtering or upper-casing.
        return source
    }
}
