/*
 * Returns the MarkerBitmapCache stored on its companion, first building one from the given context
 * when MarkerBitmapCache.getInstance() returns null; otherwise the context argument goes unused.
 */
package app.support

import android.content.Context

class ContextCacheProvider private constructor() {
    fun getInstance(context: Context): MarkerBitmapCache {
        if (MarkerBitmapCache.getInstance() == null) {
            MarkerBitmapCache.setInstance(MarkerBitmapCache(context))
        }
        return MarkerBitmapCache.getInstance()!!
    }
}
