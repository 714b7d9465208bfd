/*
 * Holds state for the prepaid order summary screen. It caches one account-selection response,
 * fetches it through the injected tracker when no cached copy exists, and submits orders through
 * the injected submitter. Both requests raise the shared loading flag first. Each passes a
 * callback built around this view model, so results return through those callbacks rather than as
 * return values. Use loadLocalWallets for normal display and onPullRefresh to force a new fetch.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary

import app.support.AccountSelectionObserver
import app.support.WpWrapper
import app.support.EventTracker
import app.support.PrepaidOrderResultHandler
import app.support.ResultCallback
import app.support.SingleEventLiveData
import app.support.SubmitOrderParams
import app.support.RequestSubmitter

import io.swagger.client.model.AccountSelection
import io.swagger.client.model.CustomerAccount
import io.swagger.client.models.SubmitOrderRequest

import javax.inject.Inject

import sa.com.brasafen.core.presentation.BaseViewModel

class PrepaidOrderSummaryViewModel @Inject constructor(
    private val getLocalWalletsUseCase: EventTracker,
    private val orderSubmissionUseCase: RequestSubmitter
) : BaseViewModel() {

    private val selectedAccount = SingleEventLiveData<CustomerAccount>()
    internal val submitRequestLiveData = SingleEventLiveData<Boolean>()
    private val accountSelectionResponseLiveData = SingleEventLiveData<AccountSelection>()
    /**
     * Cache read by loadLocalWallets; only setAccountSelectionResponse sets it and only
     * onPullRefresh clears it.
     */
    private var accountSelectionResponse: AccountSelection? = null

    private fun callLoadLocalWallets() {
        loading.value = true
        getLocalWalletsUseCase.trackEvent(WpWrapper(getLocalWalletsCallback()))
    }

    private fun getLocalWalletsCallback(): ResultCallback {
        return AccountSelectionObserver(this)
    }

    /**
     * Passing null clears both the live data and the cache, and the account setup below is
     * skipped.
     */
    fun setAccountSelectionResponse(accountSelectionResponse: AccountSelection?) {
        accountSelectionResponseLiveData.value = accountSelectionResponse
        this.accountSelectionResponse = accountSelectionResponse
        // setupSelectedAccount runs only when the live data holds a non-null value after the
        // assignment. It receives whatever account is currently selected, which may still be null.
        accountSelectionResponseLiveData.value?.apply {
            setupSelectedAccount(selectedAccount.value)
        }
    }

    private fun submitOrderCallback(): ResultCallback {
        return PrepaidOrderResultHandler(this)
    }

    fun getAccountSelectionResponseLiveData(): SingleEventLiveData<AccountSelection> {
        return accountSelectionResponseLiveData
    }

    fun getSelectedAccount(): SingleEventLiveData<CustomerAccount> {
        return selectedAccount
    }

    fun getSubmitRequestLiveData(): SingleEventLiveData<Boolean> {
        return submitRequestLiveData
    }

    /**
     * With no cache, this triggers a fetch; once a response is cached, later calls replay it
     * through setAccountSelectionResponse without sending any request.
     */
    fun loadLocalWallets() {
        accountSelectionResponse?.let {
            setAccountSelectionResponse(it)
        } ?: run {
            callLoadLocalWallets()
        }
    }

    fun onPullRefresh() {
        accountSelectionResponse = null
        callLoadLocalWallets()
    }

    fun submitOrder(request: SubmitOrderRequest) {
        loading.value = true
        orderSubmissionUseCase.submit(SubmitOrderParams(submitOrderCallback(), request))
    }
}
