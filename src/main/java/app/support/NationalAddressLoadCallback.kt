/*
 * Fills the national address form once the address load finishes. A null result name means
 * success, and the CustomerAddress in the result value sets each form field together with its own
 * editable flag. Region, city and district are kept on the fragment as selected values, and region
 * and city also trigger follow-up SearchService lookups. A non-null name is posted to the fragment
 * as an error alert instead.
 */
package app.support

import android.view.View
import io.swagger.client.model.CustomerAddress
import sa.com.brasafen.ui.fragment.NationalAddressFragment

internal class NationalAddressLoadCallback(private val fragment: NationalAddressFragment) :
    ResultCallback() {
    override fun onResult(result: Payload) {
        // Results that arrive after the fragment is detached or being removed are dropped, so
        // views are not touched outside its lifetime.
        if (fragment.isAdded && !fragment.isRemoving) {
            fragment.showProgress(false)
            if (result.name == null) {
                val binding = fragment.binding
                // A null value leaves the form unchanged apart from hiding the progress indicator.
                fragment.customerAddress = result.value as CustomerAddress?
                fragment.customerAddress?.let {
                    fragment.selectedRegion = it.region
                    // Every field is set and then enabled or disabled by its own editable flag
                    // from the address.
                    fragment.enableFormItemView(binding.regionFormItem, it.isRegionEditable)
                    fragment.selectedCity = it.city
                    fragment.enableFormItemView(binding.cityFormItem, it.isCityEditable)
                    fragment.selectedDistrict = it.district
                    fragment.enableFormItemView(binding.districtFormItem, it.isDistrictEditable)
                    binding.buildingNumberFormItem.setText(it.buildingNumber)
                    fragment.enableFormItemView(
                        binding.buildingNumberFormItem,
                        it.isBuildingNumberEditable
                    )
                    binding.streetFormItem.setText(it.street)
                    fragment.enableFormItemView(binding.streetFormItem, it.isStreetEditable)
                    binding.postalCodeFormItem.setText(it.postalCode)
                    fragment.enableFormItemView(binding.postalCodeFormItem, it.isPostalCodeEditable)
                    binding.additionNumberFormItem.setText(it.additionalNumber)
                    fragment.enableFormItemView(
                        binding.additionNumberFormItem,
                        it.isAdditionalNumberEditable
                    )
                    binding.unitNumberFormItem.setText(it.unitNo)
                    fragment.enableFormItemView(binding.unitNumberFormItem, it.isUnitNoEditable)
                    // text shown when nothing is selected
                    val placeholderText = aHf.a(12424)
                    // A selected region shows its name and starts fetchByTerm with its id; with no
                    // region, the placeholder text is shown.
                    if (fragment.selectedRegion != null) {
                        binding.regionFormItem.setText(fragment.selectedRegion!!.name)
                        SearchService.getInstance()
                            .fetchByTerm(fragment.selectedRegion!!.id)
                    } else {
                        binding.regionFormItem.setText(placeholderText)
                    }
                    // The city row is visible only when a city is set, and then fetchDetails runs
                    // for its id; otherwise it is hidden with the placeholder.
                    if (fragment.selectedCity != null) {
                        binding.cityFormItem.setText(fragment.selectedCity!!.name)
                        binding.cityFormItem.visibility = View.VISIBLE
                        SearchService.getInstance()
                            .fetchDetails(fragment.selectedCity!!.id)
                    } else {
                        binding.cityFormItem.setText(placeholderText)
                        binding.cityFormItem.visibility = View.GONE
                    }
                    // The district row follows the same rule on its own value, without any fetch.
                    if (fragment.selectedDistrict != null) {
                        binding.districtFormItem.setText(fragment.selectedDistrict!!.name)
                        binding.districtFormItem.visibility = View.VISIBLE
                    } else {
                        binding.districtFormItem.setText(placeholderText)
                        binding.districtFormItem.visibility = View.GONE
                    }
                }
            } else {
                fragment.postErrorTypeAlerterEvent(result.name)
            }
        }
    }
}
