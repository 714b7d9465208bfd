/*
 * Holds one image row of a RecyclerView list. On creation it tints the progress spinner with a
 * color resource; showImage later sets the spinner visibility and the image together.
 */
package app.support

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

class ImageItemViewHolder(
    private val owner: TrustDeviceAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {

    private val imageView: ImageView = view.findViewById(ViewIds.itemImage)
    private val progressBar: ProgressBar = view.findViewById(ViewIds.itemProgress)

    init {
        val indeterminateDrawable = progressBar.indeterminateDrawable
        if (indeterminateDrawable != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other views
            // that share the same drawable resource.
            val drawable: Drawable = indeterminateDrawable.mutate()
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(imageView.context, ColorIds.progressTint)
            )
            progressBar.indeterminateDrawable = drawable
        }
    }

    fun showImage(status: Int, data: BitmapDrawable?) {
        // The status value goes straight to setVisibility, so callers must pass View.VISIBLE,
        // INVISIBLE or GONE. A null image clears the view.
        progressBar.visibility = status
        imageView.setImageDrawable(data)
    }
}
