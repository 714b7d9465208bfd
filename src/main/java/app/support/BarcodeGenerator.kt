/*
 * Renders text into barcode bitmaps with ZXing: an ITF one-dimensional code, and a QR code with a
 * logo drawn over its centre. Both methods encode with a character-set hint read from StringTable
 * and the highest error-correction level. They then paint the set modules in foregroundColor and
 * all other pixels white. The companion stores and returns one shared instance and sets the colour
 * of a given generator. Any exception during encoding or drawing is reported to Crashlytics and
 * turned into a null result.
 */
package app.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.ITFWriter
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class BarcodeGenerator() {

    companion object {
        private var instance: BarcodeGenerator? = null

        fun getInstance(): BarcodeGenerator? {
            return instance
        }

        fun setInstance(instance: BarcodeGenerator?) {
            Companion.instance = instance
        }

        fun setForegroundColor(
            barcodeGenerator: BarcodeGenerator,
            colorValue: Int
        ) {
            barcodeGenerator.foregroundColor = colorValue
        }
    }

    /**
     * Stays 0, which as an ARGB int is fully transparent, until setForegroundColor assigns a
     * value.
     */
    private var foregroundColor = 0

    fun generateItfBitmap(content: String): Bitmap? {
        return try {
            val writer = ITFWriter()
            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            hints[EncodeHintType.CHARACTER_SET] = StringTable.decode(79216)
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            // Requests a strip 2500 wide by 250 high. Content the ITF writer rejects throws here
            // and ends in the catch block, which returns null.
            val bitMatrix: BitMatrix =
                writer.encode(content, BarcodeFormat.ITF, 2500, 250, hints)

            val height = bitMatrix.height
            val width = bitMatrix.width
            val bitmap: Bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Sets pixels one at a time, with x in the outer loop and y in the inner loop, reading
            // the matrix as [x, y].
            for (i in 0 until width) {
                for (j in 0 until height) {
                    bitmap.setPixel(
                        i,
                        j,
                        if (bitMatrix[i, j]) foregroundColor else Color.WHITE
                    )
                }
            }
            bitmap
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    fun generateQrBitmap(content: String?): Bitmap? {
        return try {
            val writer = QRCodeWriter()
            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            hints[EncodeHintType.CHARACTER_SET] = StringTable.decode(79218)
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            val bitMatrix: BitMatrix =
                writer.encode(content, BarcodeFormat.QR_CODE, 500, 500, hints)

            val height = bitMatrix.height
            val width = bitMatrix.width
            val bitmap: Bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Fill a pixel array first, then copy it into the bitmap in one call
            val pixels = IntArray(500 * 500)
            // The array is row-major with a stride of 500, so module (i, j) is stored at j * 500 +
            // i. setPixels then copies a 500 by 500 block starting at the top-left corner.
            for (i in 0 until width) {
                for (j in 0 until height) {
                    pixels[j * 500 + i] = if (bitMatrix[i, j]) foregroundColor else Color.WHITE
                }
            }
            bitmap.setPixels(pixels, 0, 500, 0, 0, 500, 500)

            // The logo is loaded through MainApplication's resources, so the application instance
            // must already be available when this runs.
            val icon: Bitmap = BitmapFactory.decodeResource(
                MainApplication.getInstance().resources,
                R.drawable.logo_barcode
            )
            // Square logo, 30% of the code width
            val iconWidth = (width * 0.3).toInt()

            val resizedIcon = Bitmap.createScaledBitmap(icon, iconWidth, iconWidth, true)

            val canvas = Canvas(bitmap)
            // Both offsets use width because the requested code is square. For a 500-pixel code
            // the icon is 150 pixels wide and is drawn at 250 - 75 = 175 on each axis.
            canvas.drawBitmap(resizedIcon, (width / 2 - resizedIcon.width / 2).toFloat(), (width / 2 - resizedIcon.width / 2).toFloat(), null)

            bitmap
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}
