/*
 * After each edit, rewrites the EditText's contents through EditTextInputs.sanitizeAmount with the
 * given formatType. It writes back only when the result differs from the current text.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class InputFormatWatcher(
    private val editText: EditText,
    private val formatType: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val currentText = editText.text!!.toString()
        // An emptied field is left as it is.
        if (currentText.isEmpty()) return

        val formattedText = EditTextInputs.sanitizeAmount(
            editText,
            currentText,
            formatType
        )

        if (formattedText != currentText) {
            // setText calls this watcher again. That second pass writes nothing when sanitizing
            // returns the same text.
            editText.setText(formattedText)
            // The caret is moved to the end because setText resets the selection.
            editText.setSelection(editText.text!!.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
