/*
 * Launches a fixed app when it is installed, and otherwise opens its store listing. If no activity
 * handles the first listing URI, a second URI form is tried, both built from the same package
 * name.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {

    fun openAppOrStore(context: Context) {
        val appPackageName = aHf.a(38537)
        val action = aHf.a(38535)

        // getLaunchIntentForPackage returns null when the package is not installed, which routes
        // to the store branch.
        context.packageManager.getLaunchIntentForPackage(appPackageName)?.let {
            context.startActivity(it)
        } ?: try {
            context.startActivity(
                Intent(
                    action,
                    Uri.parse(aHf.a(38538) + appPackageName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    action,
                    Uri.parse(aHf.a(38539) + appPackageName)
                )
            )
        }
    }
}
