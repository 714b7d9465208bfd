/*
 * Forwards Glide load results to two optional callbacks: a no-argument failure callback and a
 * ready callback that receives the loaded Drawable. Both methods return false, so Glide still
 * carries out its default handling on the target after the callback runs.
 */
package app.support

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideRequestListener internal constructor(
    private val onFailed: (() -> Unit)?,
    private val onReady: ((Drawable) -> Unit)?,
) : RequestListener<Any?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any?>,
        isFirstResource: Boolean,
    ): Boolean {
        onFailed?.invoke()
        return false
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any?>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // A resource that is not a Drawable makes this cast throw before onReady is called.
        val drawable = resource as Drawable
        onReady?.invoke(drawable)
        return false
    }
}
