/*
 * Image button with a circular white background, a fixed drawable and equal padding; clicks go to
 * a DebouncedClickListener, with click sound off.
 */
package app.support

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0): AppCompatImageButton(context, attrs,defStyleAttr) {
    /**
     * Initialised before the init block runs, so refreshIcon can use it.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_right)
    private val iconPadding = 8
    init {
        background = ContextCompat.getDrawable(context, R.drawable.circular_white_bg)
        setOnClickListener(DebouncedClickListener())
        isSoundEffectsEnabled = false
        applyPadding(8)
        refreshIcon()
    }

    private fun refreshIcon() {
        setImageDrawable(icon)
        applyPadding(iconPadding)
    }

    /**
     * Treats size as dp, converting it to pixels for all four sides.
     */
    private fun applyPadding(size: Int) {
        val sp = ThemeUtils.dpToPx(context, size)
        setPadding(sp, sp, sp, sp)

    }
}
