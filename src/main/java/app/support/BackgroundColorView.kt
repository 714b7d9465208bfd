/*
 * A plain View that fills its background with one fixed color resource when constructed, whether
 * created in code or inflated from XML.
 */
package app.support

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class BackgroundColorView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.backgroundViewColor))
    }
}
