package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Returning false below means RecyclerView runs simple appear and disappear item animations
 * instead of predictive ones.
 */
class CPLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    // Predictive item animations are always turned off for this layout manager.
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
