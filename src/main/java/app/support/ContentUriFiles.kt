/*
 * Turns a content Uri into a file path, either returning the Uri's own path when it contains a
 * marker string or copying the content into the cache directory. resolvePath chooses the route;
 * copyToCacheFile names the file, streams the bytes through copyStream and deletes a partial copy
 * on failure, which resolvePath turns into a null result. deleteFile removes a file and logs
 * whether that worked.
 */
package app.support

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

abstract class ContentUriFiles {

    companion object {
        private fun copyToCacheFile(
            context: Context,
            uri: Uri,
            isTimestampName: Boolean
        ): File {

            val extension = getExtensionFor(context, uri)
            // A timestamp name has no extension; otherwise the name is fixed per extension, so a
            // later copy of the same type reuses and overwrites the earlier file.
            val timeStamp = if (isTimestampName) System.currentTimeMillis()
                .toString() else (if (extension != null) StringTable.decode(70568) + extension else StringTable.decode(
                70569
            ))

            // Create the target file in the cache directory
            val file = File(context.cacheDir, StringTable.decode(70570) + timeStamp)
            var outputStream: OutputStream? = null
            var inputStream: InputStream? = null

            file.createNewFile()

            try {
                // Obtain an output stream
                outputStream = FileOutputStream(file)

                // Obtain an input stream from the uri
                inputStream = context.contentResolver.openInputStream(uri)

                // Copy the stream to the temp file
                inputStream?.run {
                    copyStream(this, outputStream)
                }

                outputStream.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                // Removes the partial file before rethrowing, so resolvePath's catch sees the
                // error.
                file.delete()
                throw e
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

            return file
        }

        /**
         * Maps the resolver's MIME type to an extension, or null when no extension is known for
         * it.
         */
        private fun getExtensionFor(context: Context, uri: Uri): String? =
            context.contentResolver.getType(uri).let {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
            }

        /**
         * A null Uri yields null without touching the resolver.
         */
        @JvmStatic
        fun getFilePath(uri: Uri?, context: Context, isTimestampName: Boolean): String? {
            return uri?.let { resolvePath(context, it, isTimestampName) }
        }


        @JvmStatic
        fun deleteFile(file: File?) {
            // Null or nonexistent files are skipped; the boolean returned by delete() is logged.
            if (file != null && file.exists()) try {
                val fdelete = file.delete()
                ErrorLogger2.tag(StringTable.decode(70566)).log(StringTable.decode(70567) + fdelete)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun copyStream(input: InputStream, output: OutputStream) {
            // Copies in 8 KiB chunks: a 20,000-byte stream is written as 8192, 8192 and 3616
            // bytes.
            val buffer = ByteArray(8 * 1024)
            var read: Int
            while ((input.read(buffer).also { read = it }) > 0) {
                output.write(buffer, 0, read)
            }
        }

        private fun resolvePath(context: Context, uri: Uri, isTimestampName: Boolean): String? {
            return when {
                uri.path != null && uri.path!!.contains(StringTable.decode(70571)) -> uri.path!!
                else -> try {
                    copyToCacheFile(
                        context,
                        uri,
                        isTimestampName
                    ).path!!
                } catch (e: Exception) {
                    null
                }
            }

        }

    }
}
