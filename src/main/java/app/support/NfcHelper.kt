package app.support

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings

/**
 * The device's NFC adapter for the card-linking screen: it holds the adapter, asks to switch NFC
 * on, and routes read tags to the activity in front (its onNewIntent posts them as NfcTagReadEvent).
 */
object NfcHelper {
    private var adapter: NfcAdapter? = null

    @JvmStatic
    fun setAdapter(adapter: NfcAdapter) {
        this.adapter = adapter
    }

    @JvmStatic
    fun getAdapter(): NfcAdapter? = adapter

    /** Asks to switch NFC on; the positive button opens the system's NFC settings. */
    @JvmStatic
    fun buildEnableDialog(activity: Activity?): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(android.R.string.dialog_alert_title)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity?.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    /** Sends tags read while the activity is in front to that activity as new intents. */
    @JvmStatic
    fun openNfcReader(activity: Activity?) {
        val nfc = adapter ?: return
        activity ?: return
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pending = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE)
        nfc.enableForegroundDispatch(activity, pending, null, null)
    }

    /** The tag id as upper-case hex, two digits a byte; null for a tag without id. */
    @JvmStatic
    fun readId(id: ByteArray?): String? = id?.joinToString("") { String.format("%02X", it) }
}
