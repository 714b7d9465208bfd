package app.support

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The listener of a URL image load: a success hands on where Glide got the image from (its
 * [DataSource]); either callback may be null.
 */
class DataSourceRequestListener(
    private val onFail: (() -> Unit)?,
    private val onSuccess: ((dataSource: Any?) -> Unit)?
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        onFail?.invoke()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess?.invoke(dataSource)
        return false
    }
}
