package app.support

import android.content.Context
import androidx.core.content.ContextCompat

object ColorResolver {
    /** The object itself, for the callers that ask for its instance. */
    @JvmField val instance: ColorResolver = this

    /**
     * The context must not be null; `!!` throws otherwise.
     */
    fun getColor(context: Context?, colorRes: Int): Int {
        return ContextCompat.getColor(context!!, colorRes)
    }

    fun getThemeColor(context: Context?, themeAttr: Int): Int {
        return ContextCompat.getColor(context!!, themeAttr)
    }
}
