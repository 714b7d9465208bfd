/*
 * Holds one attachment's display name, content Uri and size text.
 */
package sa.com.brasafen.ui.ticketmanagement

import android.net.Uri

import androidx.annotation.Keep

@Keep
class AttachmentItem(val fileName: String, val fileUri: Uri, val fileSize: String)
