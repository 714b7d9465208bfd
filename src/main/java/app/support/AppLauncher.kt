/*
 * Opens another app by package name: starts its launch intent when the package manager has one,
 * and otherwise starts an intent with a decoded action and a decoded address prefix followed by
 * the package name.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun openAppOrStore(context: Context, packageName: String) {
    val action = StringTable.decode(61393)
    // The package manager returns null here when the package has no launchable activity, which
    // sends control to the fallback branch.
    val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)

    if (launchIntent != null) {
        context.startActivity(launchIntent)
    } else {
        // Not installed: open the package's page, with a second address if nothing handles the first
        try {
            context.startActivity(
                Intent(
                    action,
                    Uri.parse(StringTable.decode(61396) + packageName),
                ),
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    action,
                    Uri.parse(StringTable.decode(61397) + packageName),
                ),
            )
        }
    }
}
