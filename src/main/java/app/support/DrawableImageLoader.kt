package app.support

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at url, sized width x height, and hands the drawable to onReady instead of
 * showing it, or calls onError when the load fails (MarkerBitmapCache draws map markers from it).
 */
fun ImageView.loadImage(
    url: String,
    width: Int,
    height: Int,
    onReady: (Drawable?) -> Unit,
    onError: () -> Unit
) {
    Glide.with(context).load(url).override(width, height).into(object : CustomTarget<Drawable>(width, height) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            onReady(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onError()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
