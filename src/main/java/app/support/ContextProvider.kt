/*
 * Stateless helpers built around an Android Context. They cover vibration, reading one network
 * interface's hardware address, restarting an activity in a fresh task, copying to the clipboard,
 * and opening settings or the dialer. System service names, intent actions and URI strings all
 * come from StringTable. Failures while reading the address are recorded in Crashlytics instead of
 * being thrown.
 */
package app.support

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.NetworkInterface
import java.util.Collections

object ContextProvider {
    fun startVibration(context: Context, repeatCount: Int): Vibrator? {
        val vibrator = context.getSystemService(StringTable.decode(71881)) as? Vibrator

        val pattern = mutableListOf<Long>()
        val amplitudes = mutableListOf<Int>()

        if (vibrator != null) {
            if (repeatCount > 0) {
                // Each repeat adds one 1000 ms cycle of three pulses: 100 ms at amplitudes 50, 40
                // and 30, separated by silences of 230, 230 and 240 ms. A repeatCount of 2 gives
                // 12 entries lasting 2000 ms.
                for (n in 1..repeatCount) {
                    pattern.addAll(
                        listOf<Long>(
                            100,
                            230,
                            100,
                            230,
                            100,
                            240
                        )
                    )
                    amplitudes.addAll(listOf<Int>(50, 0, 40, 0, 30, 0))
                }
            }
            // When repeatCount is zero or less, both lists stay empty and no waveform is built,
            // but the vibrator is still returned.
            if (pattern.size > 0 || amplitudes.size > 0) {
                // A repeat index of -1 plays the waveform once instead of looping.
                vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        pattern.toLongArray(),
                        amplitudes.toIntArray(),
                        -1
                    )
                )
            }
            return vibrator
        }
        return vibrator
    }

    fun getMacAddress(): String {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface whose name matches the table string, ignoring case, is read;
                // all others are skipped.
                if (!nif.getName()
                        .equals(StringTable.decode(71860), ignoreCase = true)
                ) continue
                // A matching interface with no hardware address returns a fixed table string at
                // once.
                val macBytes = nif.getHardwareAddress() ?: return StringTable.decode(71861)
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Each byte is masked to 0..255 and written as unpadded hex followed by a
                    // separator, so byte 0x0A becomes "a", not "0a".
                    res1.append(
                        Integer.toHexString(b.toInt() and 0xFF)
                            .toString() + StringTable.decode(71862)
                    )
                }
                // Removes the separator left after the last byte.
                if (res1.length > 0) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        // Reached when no interface matched or an exception was recorded.
        return StringTable.decode(71864)
    }

    fun restartActivity(
        mActivity: Activity,
        message: String?,
        clazz: Class<*>?
    ) {
        FirebaseCrashlytics.getInstance()
            .setUserId(SessionManager.getInstance().deviceId);
        val intent = Intent(mActivity, clazz)
        // NEW_TASK together with CLEAR_TASK clears the current task, so the target activity starts
        // alone in a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The message extra is added only when the message is non-null and non-empty.
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(StringTable.decode(71872), message)
        }
        mActivity.startActivity(intent)
        // The transition override comes after startActivity so that it applies to this launch.
        mActivity.overridePendingTransition(
            AnimRes.enterAnim,
            AnimRes.exitAnim
        )
        mActivity.finish()
    }

    fun vibrate2(context: Context, duration: Long) {
        val vibrator = context.getSystemService(StringTable.decode(71878)) as Vibrator
          // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device's default
          // strength is used for the whole duration.
          vibrator.vibrate(
             VibrationEffect.createOneShot(
                 duration,
                 -1,
             ),
          )

    }

    fun copyToClipboard(context: Context, text:String?){
        context.copyToClipboardWithCallback(text)
    }

    fun Context.copyToClipboardWithCallback(text: String?, callback: (() -> Unit)? = null) {
        val clipboard =
            getSystemService(StringTable.decode(71857)) as ClipboardManager

        // The same text is used as both the clip label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))

        // The callback runs synchronously after the clip is set, and only if one was passed.
        if (callback != null) {
            callback()
        }
    }

    fun openSettingsScreen(context: Context, featureLocationService: Boolean) {

        // The flag chooses between two settings URI strings; both this choice and the intent
        // action come from StringTable.
        val urlLocation = if ( featureLocationService) StringTable.decode(71874) else StringTable.decode(71875)

        val intent = Intent(StringTable.decode(71876))
        intent.data = Uri.parse(urlLocation)
        context.startActivity(intent)
    }

    fun hasSystemFeature2(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(StringTable.decode(71866))
    }

    // Unwraps ContextWrappers until an Activity is found; null when the chain has none.
    fun findActivity(context: Context?): Activity? {
        var ctx = context
        while (ctx !is Activity) {
            ctx = (ctx as? ContextWrapper)?.baseContext
                ?: return null
        }
        return ctx
    }

    fun dial(context: Context, phoneNumber: String) {
        val intent = Intent(StringTable.decode(71869))
        // The phone number is appended to the table prefix as given, with no encoding or
        // validation.
        intent.data =  Uri.parse(StringTable.decode(71870) + phoneNumber)
        context.startActivity(intent)
    }

}
