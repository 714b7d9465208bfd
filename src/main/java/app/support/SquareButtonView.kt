/*
 * Compound square button that inflates its own layout into itself, then applies an optional icon
 * and optional text read from XML attributes.
 */
package app.support

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import sa.com.brasafen.core.databinding.ViewSquareButtonBinding

class SquareButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewSquareButtonBinding

    init {
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewSquareButtonBinding.inflate(LayoutInflater.from(context), this)
        // Views created in code without attributes keep the icon and text from the inflated
        // layout.
        if (attrs != null) {
            val attributes =
                this.context
                    .theme
                    .obtainStyledAttributes(
                        attrs,
                        R.styleable.SquareButtonView,
                        0,
                        0
                    )

            // An attribute that is not set returns null here and leaves the layout's default in
            // place.
            attributes.getDrawable(R.styleable.SquareButtonView_buttonIcon)?.let {
                binding.buttonIcon.setImageDrawable(it)
            }
            attributes.getString(R.styleable.SquareButtonView_buttonText)?.let {
                binding.buttonText.text = it
            }
            // The TypedArray is released only after both values have been read from it.
            attributes.recycle()
        }
    }
}
