/*
 * Wraps an inflated EditText and clear button, applying XML attributes in init and forwarding
 * text, focus and editor-action events to optional callbacks. Init reads the attributes first,
 * then wires the clear button, the two text watchers and the editor and focus listeners. Callers
 * read the text through getValue or editText. Most setters act on the inner EditText rather than
 * on this layout.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.KeyboardHelper
import app.support.StringTable
import app.support.StyleableIds2
import sa.com.brasafen.databinding.ViewBrasafenSearchBinding

/**
 * Search field with a clear button. Each text change reaches both textChangedListener and the
 * BrasafenSearchListener.
 */
class BrasafenSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    interface BrasafenSearchListener {
        fun onSearchActive(active: Boolean)
        fun onSearchChanged(text: String)
        fun onSearchImeAction(text: String)
    }

    /**
     * Inflated with attachToRoot true while the fields initialize, before the init block runs, so
     * the setters called from init already find the child views.
     */
    private val binding: ViewBrasafenSearchBinding =
        ViewBrasafenSearchBinding.inflate(LayoutInflater.from(context), this, true)
    private var brasafenSearchListener: BrasafenSearchListener? = null

    var textChangedListener: ((String) -> Unit)? = null

    init {
        if (attrs != null) {
            // Attributes are read only when the view is inflated from XML. The defaults below are
            // enabled, maxLength 100, type 1 and the locale's layout direction.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                StyleableIds2.BrasafenSearch,
                0, 0
            )
            typedArray.getString(StyleableIds2.BrasafenSearch_hint)?.let(::setHint)
            setEnabled(typedArray.getBoolean(StyleableIds2.BrasafenSearch_enabled, true))
            setMaxLength(typedArray.getInt(StyleableIds2.BrasafenSearch_maxLength, 100))
            setType(typedArray.getInt(StyleableIds2.BrasafenSearch_type, 1))
            setLayoutDirection(typedArray.getInt(StyleableIds2.BrasafenSearch_layoutDirection, LAYOUT_DIRECTION_LOCALE))
            // Returns the typed array to its pool, so it must not be read after this call.
            typedArray.recycle()
        }
        binding.clearSearch.setOnClickListener { clearText() }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while the text is non-empty. For example, typing "a"
                // shows it and deleting that character hides it again.
                binding.clearSearch.visibility = if ((s?.length ?: 0) > 0) VISIBLE else GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChangedListener?.invoke(s.toString())
                brasafenSearchListener?.onSearchChanged(binding.search.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Any editor action, whatever its id or key event, first reports the search as inactive
        // and then passes the current text. Returning true marks the action as handled.
        binding.search.setOnEditorActionListener { v, _, _ ->
            brasafenSearchListener?.onSearchActive(false)
            brasafenSearchListener?.onSearchImeAction(v.text.toString())
            true
        }
        // Gaining focus reports active as true, and losing focus reports false.
        binding.search.setOnFocusChangeListener { _, hasFocus ->
            brasafenSearchListener?.onSearchActive(hasFocus)
        }
    }

    private fun requestToShowKeyboard(editText: EditText) {
        // Moves the caret to the end of the existing text before the keyboard opens.
        editText.setSelection(editText.text.length)
        KeyboardHelper.showKeyboard(context, editText)
    }

    /**
     * Clears focus on the inner field, which fires the focus listener with false, and then hides
     * the keyboard.
     */
    override fun clearFocus() {
        binding.search.clearFocus()
        KeyboardHelper.hideKeyboard(context, binding.search)
    }

    fun clearText() {
        // setText runs both text watchers, so the callbacks and the clear button update just as
        // they do after typing.
        binding.search.setText(StringTable.decode(72174))
    }

    val editText: EditText
        get() = binding.search

    fun getValue(): String {
        return binding.search.text.toString()
    }

    fun setValue(value: String?) {
        // Null or empty values are ignored, so this cannot empty the field; clearText does that.
        if (!value.isNullOrEmpty()) {
            binding.search.setText(value)
        }
    }

    fun requestToShowKeyboard() {
        requestToShowKeyboard(binding.search)
    }

    /**
     * Only the EditText changes; the clear button keeps its own enabled state.
     */
    override fun setEnabled(isEnabled: Boolean) {
        binding.search.isEnabled = isEnabled
    }

    fun setHint(hintResId: Int) {
        binding.search.hint = resources.getString(hintResId)
    }

    fun setHint(hint: String?) {
        if (hint.isNullOrEmpty()) return
        binding.search.hint = hint
    }

    /**
     * The direction applies to the EditText only, not to this layout or the clear button.
     */
    override fun setLayoutDirection(layoutDirection: Int) {
        binding.search.layoutDirection = layoutDirection
    }

    fun setMaxLength(maxLength: Int) {
        // Keep every filter except an existing length limit, then add the new one
        val newFilters = mutableListOf<InputFilter>()
        for (filter in binding.search.filters) {
            if (filter !is InputFilter.LengthFilter) {
                newFilters.add(filter)
            }
        }
        // For example, setMaxLength(100) followed by setMaxLength(20) leaves a single limit of 20
        // characters.
        newFilters.add(InputFilter.LengthFilter(maxLength))
        binding.search.filters = newFilters.toTypedArray()
    }

    /**
     * Replaces any previous listener, so only one is held at a time.
     */
    fun setBrasafenSearchListener(brasafenSearchListener: BrasafenSearchListener) {
        this.brasafenSearchListener = brasafenSearchListener
    }

    fun setType(type: Int) {
        // Code 1 gives text input and code 2 gives numeric input; any other code leaves inputType
        // unchanged.
        when (type) {
            1 -> binding.search.inputType = InputType.TYPE_CLASS_TEXT
            2 -> binding.search.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    companion object
}
