/*
 * Image button that sets a fixed background and image, applies equal padding converted from 5 dp
 * to pixels, and shows the disabled state at half opacity.
 */
package app.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class TintedImageButton2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    /**
     * The drawable is wrapped with DrawableCompat so it can be tinted. The !! throws if the
     * resource cannot be loaded.
     */
    private val imageDrawable: Drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, DrawableRes.hZ)!!)
    private val defaultDrawable: Drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, DrawableRes.bX)!!)

    private var padding = 5

    init {
        setBackgroundResource(DrawableRes.jA)
        setOnClickListener { onButtonClick(this, it) }

        // padding holds dp until this line and pixels after it, so this conversion must run before
        // setPadding.
        padding = ThemeUtils.dpToPx(context, padding)
        setPadding(padding, padding, padding, padding)
        updateImageDrawable()
    }

    private fun updateImageDrawable() {
        setImageDrawable(imageDrawable)
    }

    private fun onButtonClick(button: TintedImageButton2, it: View) {
        button.javaClass
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling also dims the button to 0.5 alpha, and re-enabling restores full opacity.
        alpha = if (enabled) 1.0f else 0.5f
    }
}
