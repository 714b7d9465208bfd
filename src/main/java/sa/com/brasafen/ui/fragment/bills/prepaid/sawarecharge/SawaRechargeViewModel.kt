/*
 * Keeps the loaded recharge amounts and the chosen amount both as plain fields and as
 * SingleEventLiveData the fragment observes. loadSawaRechargeAmounts re-publishes the cached list
 * and selection when the list is non-empty, and otherwise requests it; onPullToRefresh clears the
 * cache and always requests. A request sets loading to true and hands the code, together with a
 * callback built from this view model, to the use case's trackEvent. An amount click marks only
 * that code as selected and re-publishes the list.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawarecharge

import app.support.AnalyticsTrackingUseCase
import app.support.ResultCallback
import app.support.SawaRechargeAmountsObserver
import app.support.SingleEventLiveData
import app.support.TypedKey

import io.swagger.client.models.SawaRechargeAmount
import io.swagger.client.models.Status

import sa.com.brasafen.core.presentation.BaseViewModel

class SawaRechargeViewModel(getSawaRechargeAmountsUseCase: AnalyticsTrackingUseCase) :

    BaseViewModel() {

    /**
     * Cache that lets loadSawaRechargeAmounts skip the request while it holds at least one item.
     */
    @JvmField
    var sawaRechargeAmountsList: ArrayList<SawaRechargeAmount>? = null

    @JvmField
    var selectedSawaRechargeAmount: SawaRechargeAmount? = null

    val sawaRechargeAmountsListLiveData: SingleEventLiveData<Status<ArrayList<SawaRechargeAmount>?>> =
        SingleEventLiveData<Status<ArrayList<SawaRechargeAmount>?>>()

    val selectedSawaRechargeAmountLiveData: SingleEventLiveData<SawaRechargeAmount?> =
        SingleEventLiveData<SawaRechargeAmount?>()

    private val getSawaRechargeAmountsUseCase: AnalyticsTrackingUseCase =
        getSawaRechargeAmountsUseCase


    fun setSawaRechargeSuccessAmountsList(sawaRechargeAmountsList: ArrayList<SawaRechargeAmount>) {
        // The LiveData and the cache are both set to the same list instance.
        sawaRechargeAmountsListLiveData.value = Status.Success(sawaRechargeAmountsList)
        this.sawaRechargeAmountsList = sawaRechargeAmountsList
    }

    fun setSelectedSawaRechargeAmount(selectedSawaRechargeAmount: SawaRechargeAmount?) {
        selectedSawaRechargeAmountLiveData.value = selectedSawaRechargeAmount
        this.selectedSawaRechargeAmount = selectedSawaRechargeAmount
    }

    fun loadSawaRechargeAmounts(code: String) {
        // Taken together the checks require a non-null, non-empty cached list.
        if (null != sawaRechargeAmountsList && sawaRechargeAmountsList != null && sawaRechargeAmountsList!!.isNotEmpty()) {
            sawaRechargeAmountsListLiveData.value = Status.Success(sawaRechargeAmountsList)
            // Re-emits the stored selection, which may be null, so a recreated view rebinds its
            // details.
            selectedSawaRechargeAmountLiveData.value = selectedSawaRechargeAmount
        } else {
            callLoadSawaRechargeAmounts(code)
        }
    }

    fun onPullToRefresh(code: String) {
        // Only the fields are cleared; selectedSawaRechargeAmountLiveData is not reset here.
        selectedSawaRechargeAmount = null
        sawaRechargeAmountsList = null
        callLoadSawaRechargeAmounts(code)
    }

    fun onSawaRechargeAmountClick(sawaRechargeAmount: SawaRechargeAmount) {
        // Clicking an amount that is already selected emits nothing; a null selected counts as not
        // selected.
        if (sawaRechargeAmount.selected == true) {
            return
        }
        setSelectedSawaRechargeAmount(sawaRechargeAmount)
        // With no cached list an empty list is used, the loop does nothing and Success of an empty
        // list is published. Example: with codes A, B, C and B clicked, A and C get selected false
        // and B gets true.
        val sawaRechargeAmountList: ArrayList<SawaRechargeAmount> = this.sawaRechargeAmountsList?.clone() as? ArrayList<SawaRechargeAmount> ?: ArrayList<SawaRechargeAmount>()
        // Only the clicked amount stays marked as selected
        for (sawaRechargeAmount1 in sawaRechargeAmountList) {
            sawaRechargeAmount1.selected = (sawaRechargeAmount1.code == sawaRechargeAmount.code)
        }
        setSawaRechargeSuccessAmountsList(sawaRechargeAmountList)
    }

    private fun callLoadSawaRechargeAmounts(code: String) {
        loading.value = true
        getSawaRechargeAmountsUseCase.trackEvent(
            TypedKey(
                getSawaRechargeCallback(),
                code
            )
        )
    }

    private fun getSawaRechargeCallback(): ResultCallback {
        return SawaRechargeAmountsObserver(this)
    }
}
