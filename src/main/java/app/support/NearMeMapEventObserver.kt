/*
 * Forwards a result payload's value as a list to the fragment's map interface, but only when a
 * value is set, the fragment is attached and not being removed, and the interface exists.
 */
package app.support

import sa.com.brasafen.ui.fragment.nearme.NearMeMapFragment

class NearMeMapEventObserver(private val fragment: NearMeMapFragment) : ResultCallback() {

    override fun onResult(payload: Payload) {
        if (payload.isValueSet && fragment.isAdded && !fragment.isRemoving) {
            val mapInterface = fragment.nearMeMapInterface
            if (mapInterface != null) {
                // The payload value is cast unchecked to a list.
                mapInterface.toggle(payload.value as MutableList<*>)
            }
        }
    }
}
