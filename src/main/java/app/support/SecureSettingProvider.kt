/*
 * Answers content resolver queries with one secure system setting. The matcher holds a single
 * authority and path, and a matching query returns a one-column cursor whose value is read from
 * Settings.Secure at query time.
 */
package app.support

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.Settings
import android.content.UriMatcher

class SecureSettingProvider : ContentProvider() {
    private val authority = aHf.a(30909)
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    private val path = aHf.a(30910)
    private val matchCode = 1

    /**
     * Registration happens at construction, so the matcher is ready before any query arrives.
     */
    init {
        uriMatcher.addURI(authority, path, matchCode)
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return if (uriMatcher.match(uri) == matchCode) {
            MatrixCursor(arrayOf(aHf.a(30915))).also {
                // With no attached context the cursor is returned with its column but no rows;
                // Settings.Secure.getString gives null when the setting is absent, which becomes a
                // null cell.
                context?.let { ctx ->
                    // Single-row cursor holding one secure setting value
                    val settingValue = Settings.Secure.getString(
                        ctx.contentResolver,
                        aHf.a(30916)
                    )
                    it.addRow(arrayOf(settingValue))
                }
            }
        } else {
            // Any URI other than the registered path gets no cursor at all.
            null
        }
    }

    override fun getType(uri: Uri): String? = null

    /**
     * Insert returns null, and delete and update report zero rows, so nothing here changes stored
     * data.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
