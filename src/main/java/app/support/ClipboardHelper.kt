/*
 * Reads a formatted string resource and copies text to the system clipboard, then optionally
 * notifies the caller.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {
    /** The object itself, for the callers that ask for its instance. */
    val instance: ClipboardHelper get() = this

    fun getFormattedText(context: Context): String {
        return context.getString(R.string.formatted_text, StringTable.decode(84128), 2085)
    }

    fun copyToClipboard(context: Context, text: String?, onCopied: (() -> Unit)? = null) {
        // The result is cast to ClipboardManager, so a service of another type throws
        // ClassCastException. The text serves as both the clip label and its content.
        val clipboard = context.getSystemService(StringTable.decode(84125))
        (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
        // Runs only after the clip is set, and is skipped when null.
        onCopied?.invoke()
    }
}
