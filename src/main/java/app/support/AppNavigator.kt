package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in the store so the user can write a review (ProfileInfoPresenter).
 */
class AppNavigator private constructor() {

    fun open(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(viewIntent("market://details?id=$packageName"))
        } catch (e: ActivityNotFoundException) {
            // No store app: the store's web page of the same app.
            context.startActivity(viewIntent("https://play.google.com/store/apps/details?id=$packageName"))
        }
    }

    private fun viewIntent(uri: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    companion object {
        private val instance = AppNavigator()

        fun getInstance(): AppNavigator? = instance
    }
}
