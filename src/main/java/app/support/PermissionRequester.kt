/*
 * Asks for runtime permissions by first showing an explanatory banner and starting the system
 * request only when that banner fires its listener. checkAndRequest checks two permissions, then
 * the device location setting as LocationUtils reports it, and answers through the optional
 * callback. The public entry points all lead into requestPermissionsWithDialog. Its
 * PermissionDialogListener later passes the stored permissions and request code to
 * requestPermissionsInternal. A separate non-cancelable dialog sends the user to location settings
 * when the permissions are held but that setting is off.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.shaz.library.erp.RuntimePermissionHandler

object PermissionRequester {

    @JvmField
    val permissions = arrayOf(StringTable.get(55405))

    private fun openAppSettings(context: Context?) {
        if (context == null) return
        val intent1 = Intent()
        intent1.action=StringTable.get(55420)
        intent1.addCategory(StringTable.get(55421))
        intent1.data = Uri.parse(StringTable.get(55422) + context.packageName)
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent1.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent1)
    }


    /**
     * The tag arrives here as message and is passed to PermissionRequestListener together with a
     * copy of the permissions array, the request code and the callback. The activity is found from
     * the context.
     */
    private fun requestPermissionsInternal(context: Context, requestCode: Int, message: String, callback: ((Boolean) -> Unit)?, vararg permissionsToRequest: String) {
        RuntimePermissionHandler.requestPermission(
           requestCode , ContextProvider.findActivity(context),PermissionRequestListener(arrayOf(*permissionsToRequest), requestCode, callback, message), *permissionsToRequest
        )
    }

    private fun onSettingsDialogAction(
        context: Context, materialDialog: MaterialDialog, dialogAction: DialogAction
    ) {
        // Settings are opened before the dialog is dismissed, so if opening throws, the dismiss is
        // skipped, the dialog stays up and a generic error is shown.
        try {
            LocationUtils.openLocationSettings(context)
            materialDialog.dismiss()
        } catch (e: Exception) {
            val appState = AppConfig.getInstance()
            appState.showMessage(context, context.getString(StringResIds.genericError))
        }

    }

    /**
     * Because cancelable is false, the positive button is the only way out of this dialog, and it
     * leads to onSettingsDialogAction.
     */
    private fun showRationaleDialog(context: Context, content: String) {
        val positiveText = context.getString(StringRes.locationSettingsAction)
        MaterialDialog.Builder(context)
            .theme(Theme.LIGHT)
            .cancelable(false)
            .titleColorRes(ColorRes.dialogTitle)
            .positiveColorRes(ColorRes.dialogPositive)
            .title(context.getString(StringRes.locationSettingsTitle))
            .typeface(
                ResourcesCompat.getFont(context, FontRes.titleFont), ResourcesCompat.getFont(
                context, FontRes.contentFont
            )
            )
            .content(content)
            .positiveText(positiveText)
            .onPositive { materialDialog: MaterialDialog, dialogAction: DialogAction ->
                onSettingsDialogAction(
                    context, materialDialog, dialogAction
                )
            }
            .show()
    }


    @JvmStatic
    fun checkAndRequest(context: Context, callback: ((Boolean) -> Unit)?) {
        val permission1 = StringTable.get(55407)
        val permission2 = StringTable.get(55408)

        // If either permission is missing, the banner is shown with no close button and request
        // code 125, and the callback is handed on to the banner listener.
        if (ContextCompat.checkSelfPermission(context, permission1) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context, permission2
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permissions are not granted, so request them.
            requestPermissionsWithDialog(
                context,
                false,
                StringRes.locationPermissionTitle,
                StringRes.locationPermissionMessage,
                StringRes.locationPermissionAction,
                DrawableRes.locationPermissionIcon,
                125,
                StringTable.get(55410),
                callback,
                arrayOf(permission1, permission2)
            )
        } else if (!LocationUtils.isLocationEnabledSetting(context)) {
            // Both permissions are held but the location setting is off, so only the settings
            // dialog appears and the callback is not invoked on this path.
            showRationaleDialog(
                context, context.getString(StringRes.locationDisabledMessage)
            )
        } else {
            // Everything is in place, so the callback reports true at once; a null callback is
            // skipped.
            callback?.invoke(true)
        }
    }


    @JvmStatic
    fun requestPermissions(
        context: Context,
        showText: Boolean,
        title: Int,
        message: Int,
        closeTitle: Int,
        iconRes: Int,
        everAsk: Int,
        intentionaltag: String,
        callback: ((Boolean) -> Unit)?,
        vararg permissionsToRequest: String
    ) {
        // The varargs reach the banner as an array, everAsk becomes the request code, and
        // isPersistent keeps its default of false.
        requestPermissionsWithDialog(
            context,
            showText,
            title,
            message,
            closeTitle,
            iconRes,
            everAsk,
            intentionaltag,
            callback,
            permissionsToRequest
        )
    }


    @JvmStatic
    fun requestPermissionsWithDialog(
        context: Context,
        showCloseButton: Boolean,
        title: Int,
        description: Int,
        actionLabel: Int,
        icon: Int,
        requestCode: Int,
        intentionaltag: String,
        callback: ((Boolean) -> Unit)?,
        permissionsToRequest: Array<out String>,
        isPersistent: Boolean = false
    ) {
        // Title, message and button text are resolved from resource IDs here, so an invalid ID
        // throws before anything is shown.
        val dialogBuilder = SnackbarBuilder(context).setTitle(
            context.getString(
                title
            )
        ).setMessageText(
            context.getString(
                description
            )
        ).setPrimaryButtonText(context.getString(actionLabel)).setImageResource(icon).setListener(
            PermissionDialogListener(
                context, callback, showCloseButton, intentionaltag, permissionsToRequest, requestCode
            )
        )
        // A close label (and so the close button) is set only when the close button is shown.
        if (showCloseButton) {
            dialogBuilder.setCloseButtonText(context.getString(StringRes.permissionCloseLabel))
        }
        // Nothing is requested yet; the system request waits for the banner's listener.
        DialogManager.getInstance().showPromoBanner(dialogBuilder)
    }

    /**
     * The permission banner's answers: its primary button asks for the permissions under the
     * request code, and its close button (shown only with showCloseButton) reports a refusal.
     */
    private class PermissionDialogListener(
        private val context: Context,
        private val callback: ((Boolean) -> Unit)?,
        private val showCloseButton: Boolean,
        private val intentionaltag: String,
        private val permissionsToRequest: Array<out String>,
        private val requestCode: Int
    ) : ClickListener {
        override fun onShow() {}

        /**
         * When the banner reports onDismiss, the system request starts with the stored
         * permissions, request code and tag.
         */
        override fun onDismiss() {
            PermissionRequester.requestPermissionsInternal(context, requestCode, intentionaltag, callback, *permissionsToRequest)
        }

        override fun onWriteReview() {
            // A refusal is reported only when a close button was shown; otherwise this event
            // leaves the callback untouched.
            if (showCloseButton) callback?.invoke(false)
        }
    }
}
