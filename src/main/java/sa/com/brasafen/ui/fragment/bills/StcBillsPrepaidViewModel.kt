/*
 * Combines two asynchronous loads, prepaid services and saved accounts, into one merged status for
 * the screen. Each load either re-posts its cached Status or starts its use case with a callback
 * observer. Both results are written into one shared StatusPair, and the mediator recomputes the
 * merged value on every change. Pull-to-refresh empties that pair and the caches before reloading.
 */
package sa.com.brasafen.ui.fragment.bills

import androidx.lifecycle.MediatorLiveData
import app.support.CacheClearer
import app.support.LabeledValue
import app.support.PhoneNumberSubmitter
import app.support.PrepaidServicesObserver
import app.support.RemoveSavedAccountObserver
import app.support.ResultCallback
import app.support.SavedAccountsResultCallback
import app.support.SingleActionRunner
import app.support.SingleEventLiveData
import app.support.StatusPair
import app.support.WpHolder
import app.support.WrappedItem
import io.swagger.client.models.Status
import sa.com.brasafen.core.presentation.BaseViewModel

class StcBillsPrepaidViewModel(
    private val getPrepaidServicesUseCase: SingleActionRunner,
    private val getSavedAccountsUseCase: CacheClearer,
    private val removeSavedAccountUseCase: PhoneNumberSubmitter
) : BaseViewModel() {

    /**
     * Cached result of the prepaid services load; while non-null, loading re-posts it instead of
     * calling the use case again.
     */
    private var prepaidServicesList: Status<*>? = null

    private var savedAccountsList: Status<*>? = null

    /**
     * After the first emission this is the same StatusPair instance that the init lambdas fill.
     */
    private var mPrepaidServicesModel: StatusPair? = null

    val prepaidServicesMergedLiveData = MediatorLiveData<Status<StatusPair>>()
    private val prepaidServicesListLiveData = SingleEventLiveData<Status<*>?>()
    private val savedAccountsListLiveData = SingleEventLiveData<Status<*>?>()

    val removeSavedAccountLiveData = SingleEventLiveData<Boolean>()

    var removedAccountIndex: Int = -1

    init {
        // This single instance is captured by both source lambdas, so each update changes only its
        // own side and keeps the other.
        val dn = StatusPair()
        prepaidServicesMergedLiveData.addSource(
            prepaidServicesListLiveData
        ) { status ->
            dn.primary = status
            setPrepaidServicesMergedStatus(dn)
        }
        prepaidServicesMergedLiveData.addSource(
            savedAccountsListLiveData
        ) { status ->
            dn.secondary = status
            setPrepaidServicesMergedStatus(dn)
        }
    }

    private fun callLoadPrePaidServices() {
        getPrepaidServicesUseCase.execute(
            WrappedItem(
                prepaidServicesCallback()
            )
        )
    }

    private fun callLoadSavedAccounts() {
        getSavedAccountsUseCase.clearCache(WpHolder(savedAccountsCallback()))
    }

    private fun loadPrePaidServicesCategories() {
        // A cached status is pushed back through the setter; only a null cache triggers a network
        // call.
        prepaidServicesList?.run { setPrepaidServicesList(this) }
            ?: run { callLoadPrePaidServices() }
    }

    private fun loadSavedAccounts() {
        savedAccountsList?.run { setSavedAccountsList(this) }
            ?: run { callLoadSavedAccounts() }
    }

    private fun prepaidServicesCallback(): ResultCallback {
        return PrepaidServicesObserver(this)
    }

    private fun removeSavedAccountCallback(i: Int): ResultCallback {
        return RemoveSavedAccountObserver(this, i)
    }

    private fun savedAccountsCallback(): ResultCallback {
        return SavedAccountsResultCallback(this)
    }

    fun setPrepaidServicesList(prepaidServicesList: Status<*>?) {
        prepaidServicesListLiveData.value = prepaidServicesList
        this.prepaidServicesList = prepaidServicesList
    }

    private fun setPrepaidServicesMergedStatus(model: StatusPair) {
        mPrepaidServicesModel = model
        // The state stays Idle until both sides have reported. It is Error only when both failed,
        // and it then carries the secondary error. For example, primary Error with secondary
        // Success gives Success(model).
        if (model.primary != null && model.secondary != null) {
            if (model.secondary is Status.Error<*> && model.primary is Status.Error<*>) {
                val e1 = (model.secondary as? Status.Error<*>)?.error
                prepaidServicesMergedLiveData.value = Status.Error(e1)
            } else {
                prepaidServicesMergedLiveData.value = Status.Success(model)
            }
        } else {
            prepaidServicesMergedLiveData.value = Status.Idle()
        }
    }

    fun setSavedAccountsList(savedAccountsList: Status<*>?) {
        savedAccountsListLiveData.value = savedAccountsList
        this.savedAccountsList = savedAccountsList
    }

    fun loadPrePaidServices() {
        // Re-emits only when both halves are already present; a half-filled model leads to
        // reloading both sides.
        if (mPrepaidServicesModel == null ||
            mPrepaidServicesModel?.secondary == null ||
            mPrepaidServicesModel?.primary == null
        ) {

            loadPrePaidServicesCategories()
            loadSavedAccounts()
        } else {
            setPrepaidServicesMergedStatus(mPrepaidServicesModel!!)
        }
    }

    fun onPullRefresh() {
        // These two fields must be cleared because mPrepaidServicesModel is the same object the
        // init lambdas hold. Nulling only the reference would leave old values in it, and the
        // first new result would be merged with stale data.
        mPrepaidServicesModel?.primary = null
        mPrepaidServicesModel?.secondary = null
        mPrepaidServicesModel = null
        prepaidServicesList = null
        savedAccountsList = null
        loadPrePaidServices()
    }

    fun removeSavedAccount(key: String, i: Int) {
        // The callback keeps the index i, so the result can be tied to the list row that was
        // removed.
        loading.value = true
        removeSavedAccountUseCase.submitRequest(
            LabeledValue(
                removeSavedAccountCallback(i), key
            )
        )
    }
}
