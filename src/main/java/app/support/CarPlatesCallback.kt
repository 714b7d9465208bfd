/*
 * Handles a result for the car plates screen. When the fragment is attached, not being removed and
 * the payload holds a value, any returned plates are appended to its list. Otherwise a non-null
 * payload name is posted as an error alert.
 */
package app.support

import com.google.android.gms.common.util.CollectionUtils
import sa.com.brasafen.ui.fragment.profile.CarPlatesFragment

class CarPlatesCallback(private val fragment: CarPlatesFragment) : ResultCallback() {
    override fun onResult(payload: Payload) {
        if (fragment.isAdded() && !fragment.isRemoving() && payload.isValueSet()) {
            if (!CollectionUtils.isEmpty(payload.value as MutableCollection<*>?)) {
                fragment.plates.addAll(payload.value as Collection<io.swagger.client.model.CustomerCarPlate>)
            }

            // The adapter is refreshed even when nothing was appended, and a null adapter is
            // skipped.
            val adapter = fragment.adapter
            adapter?.notifyDataSetChanged()
        } else if (payload.name != null) {
            fragment.postErrorTypeAlerterEvent(payload.name)
        }
    }
}
