/*
 * Opens a URL in a Custom Tab tinted with the theme's toolbar color, prepending a fixed prefix
 * when the URL starts with neither of two accepted prefixes. An empty URL or a missing handler
 * activity leads to the generic error message instead of a crash.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

object UrlOpener {
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // TextUtils.isEmpty catches only zero length, so a string of spaces still gets the prefix
        // and is opened.
        if (TextUtils.isEmpty(url)) {
            val appState = AppConfig.getInstance()
            val txt = context.getString(StringResIds.genericError)
            appState.showMessage(context,txt)
            return
        }
        // Prefix the URL unless it already starts with one of the two known prefixes
        val urlTrim = if (url.startsWith(StringTable.get(76513)) || url.startsWith(
                StringTable.get(76514)
            )
        ) {
            url
        } else {
            // A URL that starts with neither accepted string gets the first one put in front of
            // it.
            StringTable.get(76513) + url
        }
        val uri = Uri.parse(urlTrim)

        val builder = CustomTabsIntent.Builder()
        val typedValue = TypedValue()
        context.theme.resolveAttribute(ThemeAttrIds.toolbarColor, typedValue, true)
        // With resolveRefs true, data holds the final color integer, which is used for both the
        // toolbar and the secondary toolbar.
        val colorInt = typedValue.data

        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(colorInt)
            .setSecondaryToolbarColor(colorInt)
            .build()
        builder.setDefaultColorSchemeParams(colorSchemeParams)
        builder.setStartAnimations(context, AnimRes.enterAnimation, AnimRes.exitAnimation)

        val customTabsIntent = builder.build()
        try {
            customTabsIntent.launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            val appState = AppConfig.getInstance()
            appState.showMessage(context,context.getString(StringResIds.genericError))
        }
    }
}
