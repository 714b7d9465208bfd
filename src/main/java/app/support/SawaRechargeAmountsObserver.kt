/*
 * Feeds a recharge-amounts result into SawaRechargeViewModel. On success it preselects the first
 * amount and publishes the list; on failure it clears the selection and the list and publishes an
 * error.
 */
package app.support

import io.swagger.client.models.SawaRechargeAmount
import io.swagger.client.models.Status
import sa.com.brasafen.ui.fragment.bills.prepaid.sawarecharge.SawaRechargeViewModel

class SawaRechargeAmountsObserver(private val model: SawaRechargeViewModel) : ResultCallback() {

    override fun onResult(result: Payload?) {
        // This runs before the branch, so every outcome, including a null result, ends loading.
        model.loading.value = false
        if (result != null && result.isValueSet){
            @Suppress("UNCHECKED_CAST")
            val list = result.value as ArrayList<SawaRechargeAmount>?
            if (!list.isNullOrEmpty()) {
                // Preselect the first amount
                list[0].selected = true
                model.setSelectedSawaRechargeAmount(list[0])
            }
            list?.let {
                model.setSawaRechargeSuccessAmountsList(it)
            }
        } else result?.name?.let {
            model.selectedSawaRechargeAmount = null
            model.sawaRechargeAmountsList = null
            model.sawaRechargeAmountsListLiveData.value = Status.Error<ArrayList<SawaRechargeAmount>?>(Throwable(it))
        }
    }
}
