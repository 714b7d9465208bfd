package app.support

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the EditText of an [InputTextView]: each change is checked against the view's pattern and handed to its
 * text listener and its value listener (with the view's tag).
 */
class InputTextWatcher(private val view: InputTextView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        view.validate(text)
        view.getOnTextChangedListener()?.invoke(text)
        view.getOnValueChanged()?.invoke(text, view.tag)
    }
}
