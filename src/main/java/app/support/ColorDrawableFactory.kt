/*
 * Creates the shared BarcodeGenerator on first use, sets its foreground colour from the given ARGB
 * int, and returns that same shared instance.
 */
package app.support

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

object ColorDrawableFactory {
    fun colorFor(color: Int): BarcodeGenerator {
        if (BarcodeGenerator.getInstance() == null) {
            BarcodeGenerator.setInstance(BarcodeGenerator())
        }
        val drawable = ColorDrawable(color)
        val drawableColor = drawable.color
        BarcodeGenerator.getInstance()?.let {
            // Alpha comes from the drawable and the RGB channels from its colour. For example,
            // 0x80FF0000 gives alpha 128, red 255, green 0 and blue 0.
            BarcodeGenerator.setForegroundColor(
                it,
                Color.argb(
                    drawable.alpha,
                    Color.red(drawableColor),
                    Color.green(drawableColor),
                    Color.blue(drawableColor)
                )
            )
        }
        return BarcodeGenerator.getInstance()!!
    }
}
