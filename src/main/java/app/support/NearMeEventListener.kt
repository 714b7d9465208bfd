/*
 * Forwards a delivered list of marketplace items to the near-me fragment's map toggle and ignores
 * events that carry no value.
 */
package app.support

import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.ui.fragment.nearme.NearMeListFragment

@Suppress("UNCHECKED_CAST")
class NearMeEventListener(private val nearMeFragment: NearMeListFragment) : ResultCallback() {

    override fun onResult(dataEvent: Payload) {
        if (dataEvent.isValueSet) {
            // Skips delivery while the fragment is not added or is being removed.
            if (nearMeFragment.isAdded && !nearMeFragment.isRemoving) {
                nearMeFragment.nearMeMapInterface?.toggle(
                    dataEvent.value as List<MarketplaceItem>
                )
            }
        }
    }
}
