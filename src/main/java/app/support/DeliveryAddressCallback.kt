/*
 * Fills the delivery-address fragment from a fetched CustomerAddress. Each field is passed through
 * the fragment's setIfNullOrEmpty together with its current value, and setFields runs last to show
 * the collected values. Nothing happens once the fragment is detached or being removed.
 */
package app.support

import io.swagger.client.model.CustomerAddress
import sa.com.brasafen.ui.fragment.card.BrasaFenCardFineTuneDeliveryAddressFragment

class DeliveryAddressCallback(
                            private val fragment: BrasaFenCardFineTuneDeliveryAddressFragment
) : ResultCallback() {


    override fun onResult(response: Payload) {
        if (fragment.isAdded && !fragment.isRemoving) {
            // A non-null value of another type throws ClassCastException here.
            val customerAddress = response.value as CustomerAddress?
            val address = customerAddress?.getDisplayText()
            // If the address or its display text is null, let yields null and fragment.address
            // becomes null. District and city below are left as they were in that case.
            fragment.address = address?.let {
                fragment.setIfNullOrEmpty(fragment.address, it)
            }
            val postalCode = customerAddress?.postalCode
            fragment.postalCode = postalCode?.let {
                fragment.setIfNullOrEmpty(fragment.postalCode, it)
            }
            // Phone is always reassigned, from CustomerStore, even when the response holds no
            // address.
            fragment.phone =
                fragment.setIfNullOrEmpty(
                    fragment.phone, CustomerStore.getInstance().getPhone()
                )


            val district = customerAddress?.getDistrict()
            district?.let {
                fragment.district = fragment.setIfNullOrEmpty(fragment.district, district.getName())
            }
            val city = customerAddress?.getCity()
            city?.let {
                fragment.city = fragment.setIfNullOrEmpty(fragment.city, city.getName())
            }
            fragment.setFields()
        }
    }

}
