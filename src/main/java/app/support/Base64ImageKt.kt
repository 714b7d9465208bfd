/*
 * Turns a Base64 string into a Compose image bitmap, or null when the decoded bytes are not an
 * image.
 */
package app.support

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun decodeBase64Image(base64String: String): ImageBitmap? {
    val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
    // BitmapFactory returns null for bytes it cannot decode, and that null passes straight through
    // the safe call below.
    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    return bitmap?.asImageBitmap() // already returns ImageBitmap?
}
