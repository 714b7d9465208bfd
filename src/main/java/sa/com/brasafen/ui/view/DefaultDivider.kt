/*
 * A plain View whose background is set when it is built to the divider color resolved through
 * ColorResolver.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.support.ColorRes
import app.support.ColorResolver

class DefaultDivider @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(ColorResolver.getColor(context, ColorRes.divider))
    }
}
