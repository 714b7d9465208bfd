/*
 * Draws a bitmap onto a secure SurfaceView by locking the holder's canvas, painting and posting
 * it. Setting bmp or creating the surface calls postRender, which runs onDraw inside a lock on the
 * holder. The canvas is unlocked in finally whenever one was obtained.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

class BitmapSurfaceView(context: Context, attr: AttributeSet)
    : SurfaceView(context, attr), SurfaceHolder.Callback {
    var bmp: Bitmap? = null
        set(value) {
            field = value
            // Redraws at once; before the surface exists lockCanvas yields null, c!! throws and
            // the error is only printed, so surfaceCreated draws it later.
            postRender()
        }

    init {
        // Keep the surface out of screenshots and non-secure displays
        setSecure(true)
        holder.addCallback(this)
    }


    private fun postRender() {
        var c: Canvas? = null
        try {
            c = holder.lockCanvas(null)
            synchronized(holder) {
                onDraw(c!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (c != null) {
                holder.unlockCanvasAndPost(c)
            }
        }
    }

    override fun onDraw(c: Canvas) {
        // Clears to white first, so a null bmp leaves a blank white surface.
        c.drawColor(Color.WHITE)
        bmp?.let {
            // Drops 30px from the bitmap's right and bottom edges and draws it starting 60px above and left of the view
            c.drawBitmap(
                it,
                Rect(0, 0, it.width-30, it.height-30),
                Rect(-60, -60, width, height),
                null)
        }
        super.onDraw(c)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Paints whatever bmp is already set once the surface can be locked.
        postRender()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

}
