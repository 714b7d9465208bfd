/*
 * Handles the result of a CameraX capture into a file. A capture error is sent to Crashlytics. On
 * success, an IO coroutine reloads the saved file, mirrors the image, encodes it again as JPEG and
 * writes it back over the same path. The camera activity then returns that path with RESULT_OK and
 * finishes.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class ImageSaveCallback(private val file : File, private val activity : CameraActivity) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception : ImageCaptureException) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    override fun onImageSaved(outputFileResults : ImageCapture.OutputFileResults) {
        var uri = Uri.fromFile(file)
        BackgroundTaskLauncher.launchOn(CoroutineDispatchers.ioScope) {
            var bitmapImage = BitmapUtils.decodeWithOrientation(uri.getPath())
            var markedBitmapImage = BitmapUtils.mirror(bitmapImage)
            var byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG quality. The whole image is buffered in memory
            // before the file is opened, so a failed encode leaves the saved file as it was.
            markedBitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            var finalData : ByteArray = byteArrayOutputStream.toByteArray()
            try {
                var out = FileOutputStream(uri.getPath())
                out.use {
                    out.write(finalData)
                    out.flush()
                }
            } catch (e : IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // When the write fails, the activity stays open and no result is set.
                return@launchOn
            }
            var intent = Intent()
            intent.putExtra(aHf.a(37558), uri.getPath())
            // The intent carries the file path under the aHf.a(37558) key.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
