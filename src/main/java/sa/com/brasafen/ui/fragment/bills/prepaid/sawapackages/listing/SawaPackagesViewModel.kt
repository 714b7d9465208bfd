/*
 * Loads the Sawa package list through the injected use case and keeps the last status so that it
 * can be shown again. loadSawaPackages replays the stored status when there is one, and
 * onPullRefresh always issues a new request.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.listing

import app.support.SingleEventLiveData
import app.support.SawaPackagesObserver
import app.support.KeyLabelPair
import app.support.TrackEventUseCase

import io.swagger.client.models.Status

import sa.com.brasafen.core.presentation.BaseViewModel

class SawaPackagesViewModel(private val getSawaPackagesUseCase: TrackEventUseCase) :
    BaseViewModel() {

    val sawaPackagesListLiveData = SingleEventLiveData<Status<*>>()
    /**
     * The last status delivered; null means the next load issues a request.
     */
    private var sawaPackagesList: Status<*>? = null

    private fun callLoadSawaPackages(prepaidServiceCode: String) {
        loading.value = true
        getSawaPackagesUseCase.trackEvent(KeyLabelPair(getSawaPackagesCallback(), prepaidServiceCode))
    }

    private fun getSawaPackagesCallback() = SawaPackagesObserver(this)

    /**
     * Updates both the emitted event and the cache.
     */
    fun setSawaPackagesList(status: Status<*>?) {
        sawaPackagesListLiveData.value = status
        sawaPackagesList = status
    }

    // Reuses the cached result when there is one, otherwise loads from the use case
    fun loadSawaPackages(prepaidServiceCode: String) {
        // A cached status is replayed even when the code differs, so a call with "A" and then "B"
        // shows A's packages.
        sawaPackagesList?.let {
            setSawaPackagesList(status = it)
        } ?: callLoadSawaPackages(prepaidServiceCode)
    }

    fun onPullRefresh(prepaidServiceCode: String) {
        // Clearing the cache first means a later loadSawaPackages cannot replay the old list.
        sawaPackagesList = null
        callLoadSawaPackages(prepaidServiceCode)
    }

}
