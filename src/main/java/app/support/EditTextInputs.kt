/*
 * Cleans numeric text typed into an EditText and attaches a watcher that limits the number of
 * decimal places.
 */
package app.support

import android.widget.EditText

object EditTextInputs {

    /** Returns a cleaned string for numeric text input, keeping up to [maxDecimals] fraction digits. */
    fun sanitizeAmount(text: EditText, amount: String, maxDecimals: Int): String {
        var result = amount
        // A leading '.' gets a decoded prefix. An empty amount throws at amount[0].
        if (amount[0] == '.') result = StringTable.decode(49733) + amount
        var matchCount = 0
        // If more than one character from the decoded set appears, the last character is dropped.
        for (ch in result) if (StringTable.decode(49734).contains(ch)) matchCount++
        if (matchCount > 1) return result.dropLast(1)

        var clean = StringTable.decode(49735)
        var decimals = 0
        var seenDot = false
        // Characters are copied until a fraction digit would exceed maxDecimals. With maxDecimals
        // 2, "1.234" appends 1, '.', 2 and 3, then returns before the 4.
        for (ch in result) {
            if (ch == '.' || seenDot) {
                if (ch == '.') { seenDot = true } else {
                    decimals++
                    if (decimals > maxDecimals) return clean
                }
            }
            clean += ch
        }
        return clean
    }

    /** Attaches an [InputFormatWatcher] for [text] using [maxDecimals]. */
    fun addDecimalWatcher(text: EditText, maxDecimals: Int = 2) {
        text.addTextChangedListener(InputFormatWatcher(text, maxDecimals))
    }
}
