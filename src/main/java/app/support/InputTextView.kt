/*
 * A compound input field that inflates a TextInputLayout wrapping an edit text into itself, and
 * whose setters act on those inner views rather than on the container. XML attributes read in init
 * set the hint, a length limit (100 by default), enabled state, input mode and text direction.
 * Focus changes are forwarded to the onFocusChanged callback, and text changes go to an
 * InputTextWatcher built with this view. validate shows or clears errorMessage against the
 * optional pattern, and hasError reads whatever error the layout currently holds.
 */
package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import sa.com.brasafen.core.databinding.ViewInputBinding

open class InputTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    private val binding: ViewInputBinding = ViewInputBinding.inflate(LayoutInflater.from(context), this)
    private var errorMessage: String? = null
    private var onFocusChanged: ((Boolean) -> Unit)? = null
    private var onTextChangedListener: ((String) -> Unit)? = null
    private var onValueChanged: ((String, Any?) -> Unit)? = null
    private var pattern: String? = null
    /**
     * Read from android:enabled, defaulting to true when the attribute is absent.
     */
    private var enabled = false
    private var endIconOnFocus = false

    init {
        if (attrs != null) {
            val style = context.theme.obtainStyledAttributes(attrs, R.styleable.InputTextView, 0, 0)
            style.getString(R.styleable.InputTextView_hint)?.let { setHint(it) }
            // Goes through setMaxLength, so a LengthFilter declared in XML is replaced rather than
            // doubled.
            setMaxLength(style.getInt(R.styleable.InputTextView_maxLength, 100))
            enabled = style.getBoolean(R.styleable.InputTextView_android_enabled, true)
            binding.textInputEditText.isEnabled = enabled
            // Input mode 1 is the default, so fields without the attribute get plain text input.
            setInputMode(style.getInt(R.styleable.InputTextView_inputMode, 1))
            // This assignment calls the overridden setLayoutDirection, so only the edit text takes
            // the direction, not this container.
            layoutDirection = style.getInt(R.styleable.InputTextView_layoutDirection, View.LAYOUT_DIRECTION_LOCALE)
            endIconOnFocus = style.getBoolean(R.styleable.InputTextView_endIconOnFocus, false)
            style.recycle()
        }

        binding.textInputEditText.addTextChangedListener(InputTextWatcher(this))
        binding.textInputEditText.onFocusChangeListener = View.OnFocusChangeListener { view, focused ->
            onFocusChanged?.invoke(focused)
            if (endIconOnFocus) {
                if (focused) {
                    binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                } else {
                    binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                }
            }
        }

        // Replaces the listener above, so the end icon no longer follows focus.
        binding.textInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
            onFocusChanged?.invoke(focused)
        }

        // One colour is resolved once and applied to the error text, the error icon and the box
        // stroke, so all three always match.
        val errorColor = ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes3.error))
        binding.textInputLayout.setErrorTextColor(errorColor)
        binding.textInputLayout.setErrorIconTintList(errorColor)
        binding.textInputLayout.setBoxStrokeErrorColor(errorColor)

        binding.textInputLayout.id = id
        binding.textInputEditText.id = id
    }

    /**
     * Regex.matches needs the whole value to match: with pattern "\\d+", "12" clears the error and
     * "12a" shows errorMessage. An empty value or no pattern always clears it. If errorMessage is
     * null, a mismatch also sets the error to null, so hasError stays false.
     */
    internal fun validate(value: String) {
        val pattern = pattern
        if (pattern == null || value.isEmpty() || Regex(pattern).matches(value)) {
            binding.textInputLayout.error = null
        } else {
            binding.textInputLayout.error = errorMessage
        }
    }

    /**
     * Does not call super, so the container keeps its own direction and only the edit text
     * changes.
     */
    override fun setLayoutDirection(layoutDirection: Int) {
        binding.textInputEditText.layoutDirection = layoutDirection
    }

    /**
     * Unlike setLayoutDirection, this forces both the layout and the edit text to left-to-right.
     */
    fun resetLayoutDirection() {
        binding.textInputLayout.layoutDirection = LAYOUT_DIRECTION_LTR
        binding.textInputEditText.layoutDirection = LAYOUT_DIRECTION_LTR
    }

    fun focusInput() = focusEditText(binding.textInputEditText)

    /**
     * The cursor is placed after the last character before the keyboard opens, so typing appends
     * to the existing text.
     */
    private fun focusEditText(editText: EditText) {
        editText.setSelection(editText.text.length)
        KeyboardHelper.showKeyboard(context, editText)
    }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        onTextChangedListener = listener
    }

    fun getOnTextChangedListener() = onTextChangedListener

    fun getOnValueChanged(): ((String, Any?) -> Unit)? {
        return onValueChanged
    }

    fun setOnValueChanged(listener: (String, Any?) -> Unit) {
        onValueChanged = listener
    }

    /**
     * A null or empty hint is ignored and the previous hint stays, whereas setHintRes always
     * overwrites it.
     */
    fun setHint(hint: String?) {
        if (!hint.isNullOrEmpty()) {
            binding.textInputLayout.hint = hint
        }
    }

    fun setHintRes(res: Int) {
        binding.textInputLayout.hint = resources.getString(res)
    }

    /** The field's label is its hint, so this colours the hint. */
    fun setLabelColor(color: Int) {
        binding.textInputLayout.defaultHintTextColor = ColorStateList.valueOf(color)
    }

    fun setSingleLine(singleLine: Boolean) {
        binding.textInputEditText.isSingleLine = singleLine
    }

    /**
     * Single-line mode is turned off first, so the line limit is set on a field that is allowed to
     * wrap.
     */
    fun setMaxLines(maxLines: Int) {
        setSingleLine(false)
        binding.textInputEditText.maxLines = maxLines
    }

    fun setMultiline() {
        binding.textInputEditText.gravity = Gravity.START or Gravity.TOP
        binding.textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    fun hasError(): Boolean {
        return binding.textInputLayout.error != null
    }

    fun getErrorMessage(): String? {
        return errorMessage
    }

    fun setErrorMessage(message: String?) {
        this.errorMessage = message
    }

    fun getEditText(): EditText {
        return binding.textInputEditText
    }

    fun getText() = binding.textInputEditText.text.toString()

    fun setTextColor(color: Int) {
        binding.textInputEditText.setTextColor(color)
    }

    /**
     * Null or empty text is ignored completely: the field is not cleared and onValueChanged is not
     * called. Otherwise the listener gets the text and this view's tag.
     */
    fun setTextAndNotify(text: String?) {
        if (!text.isNullOrEmpty()) {
            binding.textInputEditText.setText(text)
            onValueChanged?.invoke(text, this.tag)
        }
    }

    fun disable() {
        binding.root.alpha = 1.0f
        binding.textInputEditText.isFocusable = false
        binding.textInputEditText.isClickable = false
    }

    /**
     * When setSelection rejects the position, the cursor goes to one before the end of the text,
     * or to the start when the text is empty.
     */
    fun setCursorPosition(position: Int) {
        try {
            binding.textInputEditText.setSelection(position)
        } catch (e: Exception) {
            binding.textInputEditText.setSelection((binding.textInputEditText.length() - 1).coerceAtLeast(0))
        }
    }

    /**
     * The listener goes on the inner edit text, which is made non-focusable. A tap then runs the
     * listener instead of opening the keyboard. This happens even when the listener is null.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.textInputEditText.isFocusableInTouchMode = false
        binding.textInputEditText.isFocusable = false
        binding.textInputEditText.isLongClickable = false
        binding.textInputEditText.setOnClickListener(listener)
    }

    fun clearText() {
        binding.textInputEditText.setText(StringTable.decode(8172))
    }

    fun setOnFocusChanged(listener: (Boolean) -> Unit) {
        onFocusChanged = listener
    }

    fun getOnFocusChanged() = onFocusChanged

    /**
     * TYPE_NULL stops the soft keyboard, and the field stays clickable so taps can still be
     * handled.
     */
    fun makeReadOnly() {
        binding.textInputEditText.isClickable = true
        binding.textInputEditText.isFocusable = false
        binding.textInputEditText.inputType = InputType.TYPE_NULL
        binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
    }

    fun setPrefix(text: String) {
        binding.textInputLayout.prefixText = text
    }

    /**
     * Every existing LengthFilter is dropped and the other filters are kept in order, so repeated
     * calls leave exactly one limit: the latest.
     */
    fun setMaxLength(length: Int) {
        val filters: MutableList<InputFilter> = ArrayList()
        for (filter in binding.textInputEditText.filters) {
            if (filter !is InputFilter.LengthFilter) {
                filters.add(filter)
            }
        }
        filters.add(InputFilter.LengthFilter(length))

        binding.textInputEditText.filters = filters.toTypedArray()
    }

    /**
     * Besides dropping focus from the edit text, this also hides the soft keyboard.
     */
    override fun clearFocus() {
        binding.textInputEditText.clearFocus()
        KeyboardHelper.hideKeyboard(context, binding.textInputEditText)
    }

    fun setError(error: String?) {
        binding.textInputLayout.error = error
    }

    /**
     * 1 is text, 2 is numbers, 3 is a numeric password. Any other value leaves the current input
     * type unchanged.
     */
    fun setInputMode(inputMode: Int) {
        when (inputMode) {
            1 -> binding.textInputEditText.inputType = InputType.TYPE_CLASS_TEXT
            2 -> binding.textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            3 -> binding.textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
    }

    fun setPattern(pattern: String?) {
        this.pattern = pattern
    }

    fun getPattern(): String? {
        return pattern
    }

}
