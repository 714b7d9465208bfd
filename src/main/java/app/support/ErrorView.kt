/*
 * Custom ConstraintLayout that inflates its error layout into itself on construction and lets
 * callers replace the shown error text.
 */
package app.support

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import sa.com.brasafen.core.databinding.ViewErrorBinding

class ErrorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var binding: ViewErrorBinding = ViewErrorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null or empty messages are ignored, so whatever text is already shown stays in place instead
     * of being cleared.
     */
    fun setErrorMessage(message: String?) {
        if (message == null || message.length == 0) {
            return
        }
        binding.errorText.text = message
    }
}
