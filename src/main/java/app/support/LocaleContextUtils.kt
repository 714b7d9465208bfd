/*
 * Builds a context whose resources resolve for a given language code. It does this by updating the
 * configuration and creating a configuration context from it.
 */
package app.support

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object LocaleContextUtils {
    fun wrapWithLocale(context: Context, languageCode: String): ContextWrapper {
        val configuration: Configuration = context.resources.configuration
        val locale = Locale(languageCode)
        val localeList = LocaleList(locale)

        // Changes the default locale list for the whole process, not just the returned context.
        LocaleList.setDefault(localeList)
        configuration.setLocale(locale)
        configuration.setLocales(localeList)

        val newContext =  context.createConfigurationContext(configuration)

        return app.support.AppContextWrapper(newContext)
    }
}
