/*
 * Extension functions that load an image into an ImageView with Glide, from a drawable resource or
 * from a URL. Each one builds a single request. It adds a size override only when both dimensions
 * are given, then a shape transformation, then a placeholder where one is accepted, and finally
 * starts the load with into. The first two overloads report the outcome through listener
 * callbacks; the third has no listener.
 */
@file:JvmName("ImageLoaderKt")
@file:JvmMultifileClass

package app.support

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import sa.com.brasafen.core.view.ImageShapes

/**
 * The return values of the builder calls are discarded, which is why CheckResult is suppressed;
 * each call modifies requestBuilder itself.
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(
    resourceId: Int,
    imageShape: ImageShapes = ImageShapes.NOT_SPECIFIED,
    height: Int? = null,
    width: Int? = null,
    radius: Int? = null,
    onSuccess: (() -> Unit)? = null,
    onFail: (() -> Unit)? = null
    ) {

    // The callbacks are passed to GlideRequestListener2 in fail, success order.
    val requestBuilder = Glide.with(this.context).load(resourceId).listener(
        GlideRequestListener2(
            onFail, onSuccess
        )
    )
    // Both sizes are needed: with height 200 and width null, no override is added and Glide sizes
    // the image from the view. Note that overrideOf takes the width first.
    if (height != null && width != null) {
        requestBuilder.apply(RequestOptions.overrideOf(width, height))
    }
    when (imageShape) {
        ImageShapes.CIRCLE -> requestBuilder.apply(RequestOptions.circleCropTransform())
        // The rounded corners are skipped when radius is null, so ROUND_CRONER without a radius
        // loads the image unshaped.
        ImageShapes.ROUND_CRONER -> {
            if (radius != null) {
                requestBuilder.transform(RoundedCorners(radius))
            }
        }
        ImageShapes.NOT_SPECIFIED -> {
        }
    }
    // into starts the load, so every option must be set before this call.
    requestBuilder.into(this)


}

@SuppressLint("CheckResult")
fun ImageView.loadImage(
    url: String,
    imageShape: ImageShapes = ImageShapes.NOT_SPECIFIED,
    defaultImage: Int? = null,
    height: Int? = null,
    width: Int? = null,
    radius: Int? = null,
    onSuccess: ((dataSource: Any?) -> Unit)? = null,
    onFail: (() -> Unit)? = null
    ) {
    // Here onSuccess takes a dataSource argument, so a different listener type wraps the
    // callbacks.
    val requestBuilder = Glide.with(this.context).load(url).listener(
        DataSourceRequestListener(
            onFail, onSuccess
        )
    )
    if (height != null && width != null) {
        requestBuilder.apply(RequestOptions.overrideOf(width, height))
    }
    when (imageShape) {
        ImageShapes.CIRCLE -> requestBuilder.apply(RequestOptions.circleCropTransform())
        ImageShapes.ROUND_CRONER -> {
            if (radius != null) {
                requestBuilder.transform(RoundedCorners(radius))
            }
        }
        ImageShapes.NOT_SPECIFIED -> {
        }
    }
    if (defaultImage != null) {
        requestBuilder.placeholder(defaultImage)
    }
    requestBuilder.into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadImage(
    url: String,
    imageShape: ImageShapes = ImageShapes.NOT_SPECIFIED,
    defaultImage: Int? = null,
    height: Int? = null,
    weight: Int? = null,
    radius: Int? = null
    ) {
    // With no listener, callers of this overload learn nothing about success or failure.
    val requestBuilder = Glide.with(this.context).load(url)
    if (height != null && weight != null) {
        // The weight parameter is used as the width in overrideOf(weight, height).
        requestBuilder.apply(RequestOptions.overrideOf(weight, height))
    }
    when (imageShape) {
        ImageShapes.CIRCLE -> requestBuilder.apply(RequestOptions.circleCropTransform())
        ImageShapes.ROUND_CRONER -> {
            if (radius != null) {
                requestBuilder.transform(RoundedCorners(radius))
            }
        }
        ImageShapes.NOT_SPECIFIED -> {
        }
    }
    if (defaultImage != null) {
        requestBuilder.placeholder(defaultImage)
    }
    requestBuilder.into(this)


}
