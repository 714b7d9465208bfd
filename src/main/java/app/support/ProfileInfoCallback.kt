/*
 * Receives a profile lookup result and passes it to the fragment only while the fragment is added
 * and not being removed. The national address is always forwarded. Plates are forwarded only when
 * the feature check passes and the list is non-empty.
 */
package app.support

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.CustomerProfileInfo

import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment

class ProfileInfoCallback(private val fragment: ProfileInformationFragment) : ResultCallback() {

	public override fun onResult(result: Payload?) {
		if (fragment.isAdded && !fragment.isRemoving) {
			if (null != result) {
				if (result.isValueSet) {
					// The value is force-cast to non-null, so a set but null value throws here.
					if (CustomerStore.instance.hasFeature(StringTable.decode(10111)) &&
						!CollectionUtils.isEmpty((result.value as CustomerProfileInfo?)!!.plates)
					)
						fragment.addCarPlats((result.value as CustomerProfileInfo?)!!.plates)
					fragment.addCustomerAddress((result.value as CustomerProfileInfo?)!!.nationalAddress)
				}
			}
		}
	}
}
