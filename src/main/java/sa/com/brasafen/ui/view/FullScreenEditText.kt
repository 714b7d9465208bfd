/*
 * A full-screen single-field editor panel. setupView picks one of two text fields by type (0 plain
 * text, 1 numeric, 2 the prefix field), fills it, applies an optional length limit and sends it a
 * synthetic tap. Clicks go through onClick: cancel clears the text, close asks the listener to
 * close, and update closes and then reports the field name with the edited text. The type and
 * field stored by setupView are read later by onClick and requestToShowKeyboard, so setupView must
 * be called before either.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.os.SystemClock
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.support.ColorRes
import app.support.ColorResolver
import app.support.KeyboardHelper
import app.support.StringRes
import sa.com.brasafen.databinding.ViewFullScreenEdittextBinding

class FullScreenEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding = ViewFullScreenEdittextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by setupView, where 0 and 1 use inputEditText and 2 uses prefixEditText; the
     * default 0 means the input field is used until setupView runs.
     */
    private var type = 0
    /**
     * Passed back unchanged to the listener on update, so a null name reaches the listener as
     * null.
     */
    private var field: String? = null

    init {
        binding.updateButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.fullScreenEditTextContainer.setBackgroundColor(ColorResolver.getColor(context, ColorRes.screenBackground))
        binding.editTextContainer.setBackgroundColor(ColorResolver.getColor(context, ColorRes.inputBackground))
        binding.inputEditText.setBackgroundColor(ColorResolver.getColor(context, ColorRes.inputBackground))
        binding.prefixEditText.setBackgroundColor(ColorResolver.getColor(context, ColorRes.inputBackground))
    }

    private var fullScreenEditTextListener: FullScreenEditTextListener? = null

    fun setFullScreenEditTextListener(fullScreenEditTextListener: FullScreenEditTextListener?) {
        this.fullScreenEditTextListener = fullScreenEditTextListener
    }

    /**
     * Views are compared against the binding's buttons, and only the update, cancel and close
     * buttons are registered here, so the final branch is reached only by the update button.
     */
    override fun onClick(view: View) {
        if (view == binding.cancelButton) {
            // Both fields are cleared because only one is visible for a given type, and clearing
            // both covers every type.
            binding.inputEditText.text?.clear()
            binding.prefixEditText.text?.clear()
        } else if (view == binding.closeButton) {
            fullScreenEditTextListener?.onFullScreenEditTextClosed()
        } else {
            // The closed callback fires before the updated callback, so a listener sees the panel
            // close first; a type outside 0..2 produces only the closed callback.
            fullScreenEditTextListener?.onFullScreenEditTextClosed()
            when (type) {
                0 -> fullScreenEditTextListener?.onFullScreenEditTextUpdated(field, binding.inputEditText.text.toString())
                1 -> fullScreenEditTextListener?.onFullScreenEditTextUpdated(field, binding.inputEditText.text.toString())
                2 -> fullScreenEditTextListener?.onFullScreenEditTextUpdated(field, binding.prefixEditText.text.toString())
            }
        }
    }

    /**
     * Follows the same type rule as onClick, passing the field that setupView made visible to
     * KeyboardHelper.toggleKeyboard.
     */
    fun requestToShowKeyboard() {
        if (type == 2) {
            KeyboardHelper.toggleKeyboard(context, binding.prefixEditText)
        } else {
            KeyboardHelper.toggleKeyboard(context, binding.inputEditText)
        }
    }

    /**
     * A maxLength of zero or less sets no filter, so the field keeps whatever filters it already
     * had, including one applied by an earlier call.
     */
    fun setupView(editTextType: Int, field: String?, text: String?, maxLength: Int) {
        this.type = editTextType
        this.field = field
        binding.inputTitle.text = field
        binding.updateButton.text = context.getString(StringRes.updateFieldLabel, field)
        // Gravity is reset on every call so the LEFT gravity that type 2 applies to the prefix
        // field does not carry over into a later call with type 0 or 1.
        binding.inputEditText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.prefixEditText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        when (this.type) {
            0 -> {
                binding.inputEditText.visibility = VISIBLE
                binding.prefixEditText.visibility = GONE
                binding.inputEditText.inputType = InputType.TYPE_CLASS_TEXT
                binding.inputEditText.setText(text)
                if (maxLength > 0) {
                    binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            1 -> {
                binding.inputEditText.visibility = VISIBLE
                binding.prefixEditText.visibility = GONE
                binding.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                binding.inputEditText.setText(text)
                if (maxLength > 0) {
                    binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            2 -> {
                binding.inputEditText.visibility = GONE
                binding.prefixEditText.visibility = VISIBLE
                binding.prefixEditText.inputType = InputType.TYPE_CLASS_TEXT
                binding.prefixEditText.setText(text)
                if (maxLength > 0) {
                    binding.prefixEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                // Absolute LEFT rather than START keeps the prefix text on the left even in a
                // right-to-left layout.
                binding.prefixEditText.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                // The cast assumes the cancel button sits in a RelativeLayout. The rule change
                // moves it from the end edge to the absolute right edge, and no branch restores
                // ALIGN_PARENT_END.
                val layoutParams = binding.cancelButton.layoutParams as RelativeLayout.LayoutParams
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                binding.cancelButton.layoutParams = layoutParams
            }
        }

        // Simulated tap so the visible field takes focus
        if (binding.inputEditText.visibility == VISIBLE) {
            // The decision uses actual visibility rather than type, so a type outside 0..2 taps
            // whichever field the layout left visible. Both events are stamped with the current
            // uptime and land at the field's top-left corner.
            binding.inputEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            binding.inputEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        } else {
            binding.prefixEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            binding.prefixEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
    }

    /**
     * Implemented by the host to close the panel and to receive the field name with the final
     * text.
     */
    interface FullScreenEditTextListener {
        fun onFullScreenEditTextClosed()
        fun onFullScreenEditTextUpdated(field: String?, text: String?)
    }

    companion object
}
