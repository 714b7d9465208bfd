package app.support

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.ui.view.FormItemView

/**
 * Throws if the fragment is detached or its activity is not a BaseActivity2.
 */
fun Fragment.getHostActivity(): BaseActivity2 = activity as BaseActivity2

val Fragment.hostActivity: BaseActivity2
    @JvmName("hostActivityOf") get() = getHostActivity()

/**
 * Passes an [EditText] to the host activity for input.
 *
 * @param editText The [EditText] to pass on.
 */
fun StcBaseFragment.setTextInput(editText: EditText) =
    getHostActivity().showKeyboardFor(editText)

/**
 * Extension function to disable typing into the [EditText] of a [FormItemView].
 *
 * @param listener The click listener to set on the field
 */
fun FormItemView.disableEditTextInput(listener: View.OnClickListener?) {
    with(editText) {
        // Clearing both focus flags stops touch from focusing the field, so taps reach the click
        // listener instead.
        isFocusableInTouchMode = false
        isFocusable = false
        isLongClickable = false
        setOnClickListener(listener?.let { ClickListenerWrapper(it) })
    }
}

/**
 * Hide the keyboard from a view inside a [StcBaseFragment].
 *
 * @param view The view to hide the keyboard from.
 * @return The result reported by the host activity.
 */
fun StcBaseFragment.hideKeyboard(view: View) = getHostActivity().hideKeyboardFrom(view)
