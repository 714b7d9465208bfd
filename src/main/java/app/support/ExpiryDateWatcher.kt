/*
 * Reformats an EditText as an expiry date while the user types. onTextChanged records where the
 * cursor lands. formatDigits applies a regex replacement and moves the cursor back for each
 * non-digit that stood before it. afterTextChanged cuts the result to four characters, inserts a
 * separator after the first two, rewrites the text and restores the cursor. The watcher registers
 * itself on construction.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ExpiryDateWatcher(private val editText: EditText) : TextWatcher {

    /**
     * Set while this watcher rewrites the text, so the change events caused by that rewrite are
     * ignored.
     */
    private var isFormatting = false

    private var cursorPos = 0

    init {
        editText.addTextChangedListener(this)
    }

    override  fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override  fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isFormatting) return
        // The cursor goes after the inserted text: typing one character at index 3 gives 4.
        cursorPos = start + count
    }


    override  fun afterTextChanged(editable: Editable) {

        if (isFormatting) return

        var formatted = formatDigits(editable.toString())
        if (formatted.length > 4) {
            formatted = formatted.substring(0, 4)
        }
        // For input "1225", the result is "12", then the separator, then "25", and the cursor
        // moves one place right.
        if (formatted.length > 2) {
            val firstTwo = formatted.substring(0, 2)
            val remainder = formatted.substring(2)
            formatted = firstTwo + StringTable.decode(81874) + remainder

            cursorPos++
        }

        // The flag must be set before clear and append, because those edits fire this watcher
        // again.
        isFormatting = true
        editable.clear()
        editable.append(formatted)

        // An out-of-range cursor is clamped to the text bounds so setSelection does not throw.
        cursorPos = cursorPos.coerceIn(0, editText.text.length)
        editText.setSelection(cursorPos)

        isFormatting = false
    }

    private fun formatDigits(s: String): String {
        // The local copy keeps the starting position for the comparisons while the field is
        // decremented. For "1a2" with the cursor at 3, the 'a' at index 1 lowers it to 2.
        val cursorPos = cursorPos
        val chars = s.toCharArray()
        // Move the cursor back once for every non-digit that stood before it
        for (i in chars.indices) {
            if (!Character.isDigit(chars[i]) && cursorPos > i) {
                this.cursorPos--
            }
        }
        return s.replace(Regex(StringTable.decode(81870)), StringTable.decode(81871))
    }

}
