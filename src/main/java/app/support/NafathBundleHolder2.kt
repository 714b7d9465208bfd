/*
 * Keeps the NafathBundle inside the given ApiClient by reading and writing its bundle property
 * directly.
 */
package app.support

import io.swagger.client.models.nafath.bundle.NafathBundle

class NafathBundleHolder2(private val store: ApiClient) : StatusMapper(store), NafathBundleHolder {
    override fun getBundle() = store.bundle

    override fun setBundle(bundle: NafathBundle) {
        store.bundle = bundle
    }
}
