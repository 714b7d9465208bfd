package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The screens' file helper (their injected fileProvider): writes receipts, attachments and
 * screenshots into the app's files, hands them to a share or view chooser, and reads the name,
 * size and type of a file the user picked.
 */
class ImageSaver(private val context: Context) {

    /** Directory the saved files go to: the app's external downloads, else its private files. */
    fun externalStoragePath(): String =
        (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir).absolutePath

    fun createFile(fileName: String, directory: String?): File {
        val dir = File(directory ?: externalStoragePath())
        dir.mkdirs()
        return File(dir, fileName)
    }

    fun copyToFile(input: InputStream, file: File) {
        FileOutputStream(file).use { input.copyTo(it) }
    }

    /** The MIME type for the file name's extension; a name without a known extension gives the generic binary type. */
    fun getMimeType(fileName: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileName.replace(' ', '_')).lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: OCTET_STREAM
    }

    /** Size in megabytes and display name of a picked document, or null when the provider has no row for it. */
    fun getFileInfo(activity: Activity, uri: Uri): Pair<Float, String>? {
        activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            val name = if (nameIndex >= 0) cursor.getString(nameIndex) else uri.lastPathSegment
            val size = if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L
            return Pair(size / 1024f / 1024f, name ?: return null)
        }
        return null
    }

    /** The content type the bytes start with (PDF, PNG, JPEG), or null when none of them. */
    fun saveBytes(bytes: ByteArray): String? = when {
        bytes.startsWith(PDF_MAGIC) -> PDF
        bytes.startsWith(PNG_MAGIC) -> PNG
        bytes.startsWith(JPEG_MAGIC) -> JPEG
        else -> null
    }

    /** Decodes base64 content into a file and opens it; onError runs when it cannot be written. */
    fun save(content: String, fileName: String, title: String? = null, onError: (() -> Unit)? = null) {
        val file = try {
            writeFile(fileName) { it.write(Base64.decode(content, Base64.DEFAULT)) }
        } catch (e: Exception) {
            onError?.invoke()
            return
        }
        open(file, title)
    }

    fun savePdf(content: String, fileName: String) = save(content, fileName)

    fun saveFile(content: String, fileName: String) = save(content, fileName)

    fun save(bitmap: Bitmap, fileName: String) = shareBitmap(bitmap, fileName)

    fun saveImage(bitmap: Bitmap, fileName: String) = shareBitmap(bitmap, fileName)

    fun shareImage(bitmap: Bitmap, fileName: String) = shareBitmap(bitmap, fileName)

    fun saveBitmap(bitmap: Bitmap, fileName: String, message: String? = null) =
        shareBitmap(bitmap, fileName, text = message)

    /** Writes the bitmap as a PNG and offers it to the share chooser, with an optional chooser title and text. */
    fun shareBitmap(bitmap: Bitmap, fileName: String, title: String? = null, text: String? = null) {
        val file = writeFile(withExtension(fileName, PNG_EXTENSION)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType(PNG)
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (text != null) send.putExtra(Intent.EXTRA_TEXT, text)
        startChooser(send, title)
    }

    private fun open(file: File, title: String?) {
        val view = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), getMimeType(file.name))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startChooser(view, title)
    }

    private fun startChooser(intent: Intent, title: String?) {
        val chooser = Intent.createChooser(intent, title)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    private fun writeFile(fileName: String, write: (FileOutputStream) -> Unit): File {
        val file = createFile(fileName, null)
        FileOutputStream(file).use(write)
        return file
    }

    private fun withExtension(fileName: String, extension: String) =
        if (fileName.endsWith(extension, ignoreCase = true)) fileName else fileName + extension

    private fun ByteArray.startsWith(prefix: ByteArray) =
        size >= prefix.size && prefix.indices.all { this[it] == prefix[it] }

    companion object {
        private const val OCTET_STREAM = "application/octet-stream"
        private const val PDF = "application/pdf"
        private const val PNG = "image/png"
        private const val JPEG = "image/jpeg"
        private const val PNG_EXTENSION = ".png"
        private val PDF_MAGIC = byteArrayOf(0x25, 0x50, 0x44, 0x46)
        private val PNG_MAGIC = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)
        private val JPEG_MAGIC = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())

        /** The Fawazeer screen's form: saves the bitmap through the fragment's helper. */
        fun save(fileProvider: ImageSaver, bitmap: Bitmap, filename: String) =
            fileProvider.saveImage(bitmap, filename)
    }
}
