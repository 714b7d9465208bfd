/*
 * Image button that, on construction, loads and wraps two drawables, sets a fixed background and
 * equal padding, and shows the second drawable. Disabling it drops it to half opacity.
 */
package app.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class TintedImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : androidx.appcompat.widget.AppCompatImageButton(context, attrs, defStyle) {
    private var iconDrawable: Drawable? = null

    private var activeDrawable: Drawable? = null
    private var iconPadding = 5


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }

    /**
     * This runs after the property initializers above it, so iconPadding already holds 5 when
     * initDrawables reads it.
     */
    init {
        initDrawables()
    }

    private fun initDrawables() {
        val context = context
        // The !! makes construction throw if either drawable resource cannot be loaded.
        iconDrawable = DrawableCompat.wrap(
            ContextCompat.getDrawable(
                context,
                DrawableRes.no
            )!!
        )
        activeDrawable =
            DrawableCompat.wrap(
                ContextCompat.getDrawable(
                    context,
                    DrawableRes.nH
                )!!
            )
        setBackgroundResource(DrawableRes.jA)
        applyImageDrawable()
        // The starting 5 is passed through ThemeUtils.dpToPx, and the result overwrites
        // iconPadding before being applied to all four sides.
        iconPadding = ThemeUtils.dpToPx(context, iconPadding)
        setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        applyImageDrawable()
    }

    private fun applyImageDrawable() {
        setImageDrawable(activeDrawable)
    }
}
