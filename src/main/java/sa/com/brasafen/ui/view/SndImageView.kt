/*
 * Image view that resizes itself and shows a cropped bitmap once, after its first global layout,
 * but only when the cached app mode equals AppModeConstants.ar. The listener reads homeMode when
 * it fires, so setHomeMode must be called before that first layout.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import app.support.AppModeConstants
import app.support.AppConfig
import app.support.DrawableRes
import app.support.ThemeUtils

class SndImageView: AppCompatImageView {

    private var homeMode = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!,attrs){
        init()
    }

    private fun init() {
        val mode = AppConfig.getInstance().getCachedVersion()
        if(mode != AppModeConstants.ar)
            return
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run only once, so the size change cannot
                // trigger it again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val layoutParams = layoutParams
                val screenWidth = ThemeUtils.getScreenWidth(context)
                // Example: on a 1080 px screen outside home mode, the width is 972 and the height
                // is 1263.
                layoutParams.width = (screenWidth * (if(homeMode) 0.45 else 0.9)).toInt()
                layoutParams.height = (layoutParams.width * (if(homeMode) 1.26 else 1.3)).toInt()
                setLayoutParams(layoutParams)

                // Keep only the lower-right part of the drawable
                val bitmap = BitmapFactory.decodeResource(resources,DrawableRes.sndImage)
                // For a 1000x800 bitmap outside home mode, the crop starts at (380, 304) and keeps
                // the 620x496 region up to the right and bottom edges.
                val startX = (bitmap.width * (if(homeMode) 0.35 else 0.38)).toInt()
                val startY = (bitmap.height * (if(homeMode) 0.29 else 0.38)).toInt()
                val newBitmap = Bitmap.createBitmap(bitmap,startX,startY,
                    bitmap.width-startX,bitmap.height-startY)
                setImageBitmap(newBitmap)
            }
        })
    }

    fun setHomeMode(homeMode: Boolean) {
        this.homeMode = homeMode
    }

    companion object
}
