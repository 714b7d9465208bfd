/*
 * Exposes a NafathBundle property backed by the bundle writer. Reading returns the writer's
 * bundle, and assigning splits the given bundle into fields that are written to the writer one at
 * a time.
 */
package app.support

import com.google.gson.Gson
import io.swagger.client.models.nafath.bundle.NafathBundle

class NafathBundlePresenter(
    private val exporter: Checkable,
    private val myBundle: NafathRemoteSource,
    private val nafathBundleWriter: NafathBundleWriter,
    private val gson: Gson) : SafeApiRepository(exporter, myBundle, nafathBundleWriter, gson), ApiClient {

    override var bundle: NafathBundle
        get() = nafathBundleWriter.getBundle()
        set(bundle) {
            // Null optional fields are not written at all. Percentage is always written, as its
            // string form, through setToken.
            bundle.appHeaders?.let {
                nafathBundleWriter.setHeaders(it)
            }
            bundle.appLocation?.let {
                nafathBundleWriter.setLocation(it)
            }

            bundle.legalId?.let {
                nafathBundleWriter.setStatus(it)
            }
            nafathBundleWriter.setToken(bundle.percentage.toString())
            bundle.extraProperties?.let {
                nafathBundleWriter.setExtras(it)
            }

        }

}
