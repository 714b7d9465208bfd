/*
 * Passes Glide image-load results to two optional callbacks: onError when the load fails and
 * onSuccess when the drawable is ready. Either callback may be null, in which case nothing runs.
 * Both methods return false, so Glide still applies its usual error handling or places the
 * resource on the target.
 */
package app.support

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideRequestListener2(
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        onError?.invoke()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess?.invoke()
        return false
    }
}
