/*
 * Starts NafathActivity. The callback and language code are set through static setters on
 * NafathActivity, and the bundle and direction go in as intent extras.
 */
package app.support

import android.content.Context
import android.content.Intent
import io.swagger.client.models.nafath.bundle.NafathBundle
import sa.com.brasafen.ui.nafath.utils.DirectionType

object NafathLauncher {

    fun startNafath(
        context: Context,
        nafathBundle: NafathBundle,
        nafathCallback: HomeCallbacks,
        directionType: DirectionType = DirectionType.Verification,
    ) {

        val intent = Intent(
            context,
            NafathActivity::class.java,
        )

        // Both setters run before startActivity, so the values are in place when the activity
        // starts.
        NafathActivity.setNafathCallback(nafathCallback)

        val appHeaders =
            nafathBundle.appHeaders

        // The language code is split on the aHf.a(25825) separator and only its first part is
        // kept. If the headers or the code are null, null is passed to trimOrDefault with the
        // aHf.a(25826) fallback.
        NafathActivity.setLanguageCode(
            lg = appHeaders
                ?.languageCode
                ?.split(
                    aHf.a(25825),
                )
                ?.let {
                    it[0]
                }
                .trimOrDefault(
                    fallback = aHf.a(25826),
                ),
        )

        intent.putExtra(
            aHf.a(25827),
            nafathBundle,
        )

        // directionType is Verification unless the caller passes another value.
        intent.putExtra(
            aHf.a(25828),
            directionType,
        )

        context.startActivity(
            intent,
        )
    }
}
