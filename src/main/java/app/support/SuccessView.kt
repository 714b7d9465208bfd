/*
 * A constraint layout that inflates a success layout into itself and lets callers replace its
 * message text.
 */
package app.support

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import sa.com.brasafen.core.databinding.ViewSuccessBinding

class SuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewSuccessBinding =
        ViewSuccessBinding.inflate(LayoutInflater.from(context), this)

    fun setMessage(message: String?) {
        // Null or empty messages are ignored, so the layout keeps the text it already shows.
        if (!message.isNullOrEmpty()) {
            binding.tvMessage.text = message
        }
    }
}
