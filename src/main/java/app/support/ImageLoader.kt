@file:JvmName("ImageLoaderKt")
@file:JvmMultifileClass

package app.support

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(imageUrl: String, placeholderResourceId: Int? = null) {
    // Falls back to the default placeholder when no resource is given.
    val drawable = placeholderResourceId ?: DrawableRes.icImagePlaceholder

    Glide.with(context)
        .load(imageUrl)
        .placeholder(drawable)
        .error(
            Glide.with(context).load(SessionManager.getInstance().getRegion())
                .error(ClassVersion.revision)
        )
        .into(this)
}

/** The loader the list holders call as ImageLoader.loadImage(view, url): the URL load above with its default placeholder. */
object ImageLoader {
    fun loadImage(view: ImageView, url: String) = view.loadImage(imageUrl = url)
}
