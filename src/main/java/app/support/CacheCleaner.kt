/*
 * Empties the app's cache directory by deleting its contents depth-first and then the directory
 * itself. Any exception is sent to Crashlytics rather than thrown.
 */
package app.support

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

object CacheCleaner {
    @JvmStatic
    fun clearCache() {
        try {
            val dir = MainApplication.getInstance().cacheDir
            deleteRecursively(dir)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun deleteRecursively(file: File?): Boolean {
        if (file != null) {
            if (file.isDirectory) {
                val children = file.list()
                // Stops at the first child that cannot be deleted and returns false, which leaves
                // later siblings and every parent in place.
                for (i in children) {
                    val success = deleteRecursively(File(file, i))
                    if (!success) {
                        return false
                    }
                }
            }
            // This runs only after the children are gone, because File.delete fails on a non-empty
            // directory.
            return file.delete()
        }
        return false
    }
}
