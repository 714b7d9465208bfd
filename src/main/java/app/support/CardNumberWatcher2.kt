/*
 * As the user types into the EditText it was given, this watcher rewrites the text in place into
 * groups of four characters.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

abstract class CardNumberWatcher2 (editText: EditText) : TextWatcher {
    /**
     * The watcher registers itself on construction, so creating one is enough to attach it.
     */
    init { editText.addTextChangedListener(this) }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {}

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {}

    override fun afterTextChanged(s: Editable) {
        var j: Int = 0
        while (j < s.length) {
            // A space is kept only at an index j where (j + 1) % 5 == 0, that is at indices 4, 9
            // and so on, and only if it is not the last character. So "1234 5678" keeps its space
            // and "12 34" loses it.
            if (' ' == s[j] && ((j + 1) % 5 != 0 || j + 1 == s.length)) {
                s.delete(j, j + 1)
            } else {
                j++
            }
        }
        // At each group boundary (indices 4, 9, 14 …), a character from the table set gets the
        // table separator inserted before it.
        var j2: Int = 4
        while (j2 < s.length) {
            if (StringTable.decode(82066)
                    .indexOf(s[j2], 0, false) >= 0
            ) s.insert(j2, StringTable.decode(82067))
            j2 += 5
        }
        // The last character is removed if it is not in the allowed table set.
        if (s.length > 0 && StringTable.decode(82068)
                .indexOf(s[s.length - 1], 0, false) < 0
        ) {
            s.delete(s.length - 1, s.length)
        }
    }

    companion object {}
}
