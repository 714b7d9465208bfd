/*
 * Drives a Nafath request flow: it starts a request stream, keeps the latest status passed to
 * setNafathStatus, and uses that status to decide between replaying and re-requesting and to build
 * status polls. Each stream is collected by a collector that is given this view model, and results
 * reach the UI through shared flows. Progress and error flags from the base class are switched on
 * when a stream starts and off when it completes. The stored status must be set before
 * getNafathStatus does anything, and resetNafathRequest clears it.
 */
package sa.com.brasafen.ui.nafath.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.NafathConfigCollector
import app.support.NafathFlowApi
import app.support.NafathStatusCollector2
import app.support.NafathStatusCollector
import app.support.NafathStatusMapper
import app.support.NafathStatusSource

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.swagger.client.models.nafath.Status
import io.swagger.client.models.nafath.dto.NafathModelResponse
import io.swagger.client.models.nafath.dto.NafathRequestModel
import io.swagger.client.models.nafath.dto.StatusRequestModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import sa.com.brasafen.ui.nafath.base.NafathBaseViewModel
import sa.com.brasafen.ui.nafath.utils.ProgressTypes

class AppNafathViewModel(
    private val mNafathRequestUseCase: NafathFlowApi,
    private val mNafathStatusUseCase: NafathStatusSource,
    private val mNafathConfigUseCase: NafathStatusMapper,
    handle: SavedStateHandle
) :
    NafathBaseViewModel(handle, mNafathRequestUseCase, mNafathStatusUseCase) {
    /**
     * Default MutableSharedFlow has no replay or buffer, so emit suspends until current
     * subscribers take the value, and values emitted with no subscribers are lost.
     */
    private val _nafathResponseSharedFlow = MutableSharedFlow<Status<*>>()
    val nafathResponseSharedFlow = _nafathResponseSharedFlow.asSharedFlow()

    private val _nafathStatusResponseSharedFlow = MutableSharedFlow<Status<*>>()
    val nafathStatusResponseSharedFlow = _nafathStatusResponseSharedFlow.asSharedFlow()

    /**
     * Last status given to setNafathStatus; null means no result is held, which blocks polling and
     * forces a new request.
     */
    private var nafathStatusResponse: Status<*>? = null
    val _nafathConfigResponseSharedFlow = MutableSharedFlow<Status<*>>()
    val nafathConfigResponseSharedFlow = _nafathConfigResponseSharedFlow.asSharedFlow()

    /**
     * The Boolean overload picks this. Failures other than cancellation hide progress, show the
     * error state and are recorded to Crashlytics.
     */
    private fun callNafathRequest(types: ProgressTypes) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                mNafathRequestUseCase
                    .streamStatus(getNafathRequest())
                    .onStart {
                        showProgress(true, types)
                        shouldShowError(false)
                    }
                    .onCompletion {
                        showProgress(false)
                        shouldShowError(false)
                    }
                    .collect(NafathStatusCollector2(this@AppNafathViewModel))
            } catch (e: Exception) {
                // Cancellation is rethrown so cancelling viewModelScope stops the coroutine
                // instead of being reported as an error.
                if (e is CancellationException) throw e
                showProgress(false)
                shouldShowError(true)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun getNafathRequest(): NafathRequestModel {
        return NafathRequestModel()
    }

    private fun getNafathStatusRequest(): StatusRequestModel {
        // The stored request id is used only for a successful status with a non-empty id; a
        // success whose requestId is "" falls through to the default StatusRequestModel.
        return if (nafathStatusResponse?.isSuccess() == true && (nafathStatusResponse?.data as NafathModelResponse?)?.requestId?.isNotEmpty() == true)
            StatusRequestModel((nafathStatusResponse?.data as NafathModelResponse?)?.requestId!!)
        else StatusRequestModel()
    }

    suspend fun setNafathStatus(nafathStatusResponse: Status<*>) {
        // Stored before emitting, so getNafathStatusRequest sees the new status even while emit is
        // still suspended.
        this.nafathStatusResponse = nafathStatusResponse
        _nafathResponseSharedFlow.emit(nafathStatusResponse)
    }

    /**
     * Publishes without storing, so it does not affect replay or polling.
     */
    suspend fun setNafathStatusEnum(status: Status<*>) {
        _nafathStatusResponseSharedFlow.emit(
            status
        )
    }

    /**
     * true always sends a new request; false with a stored non-idle status re-emits that status;
     * false with no status or an idle one sends a new request.
     */
    fun callNafathRequest(isTimeoutRestart: Boolean) {
        try {
            if (isTimeoutRestart) {
                callNafathRequest(ProgressTypes.MAIN_PROGRESS)
            } else {
                // A stored, non-idle status is re-emitted instead of sending a new request
                if (nafathStatusResponse != null && nafathStatusResponse?.isIdle() != true) {
                    viewModelScope.launch(Dispatchers.Main) {
                        setNafathStatus(nafathStatusResponse!!)
                    }
                } else {
                    callNafathRequest(ProgressTypes.MAIN_PROGRESS)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

     /**
      * Unlike the request path, progress is never shown here, only hidden on completion, and there
      * is no catch, so a failure goes to viewModelScope.
      */
     fun getNafathConfigTimeOut() {

         viewModelScope.launch(Dispatchers.Main) {
                mNafathConfigUseCase
                    .observeStatus()
                    .onStart {
                        shouldShowError(false)
                    }
                    .onCompletion {
                        showProgress(false)
                        shouldShowError(false)
                    }
                    .collect(NafathConfigCollector(this@AppNafathViewModel))
            }

    }

     fun getNafathStatus() {
         // Does nothing until a status has been stored.
         if(nafathStatusResponse!= null) {
             viewModelScope.launch(Dispatchers.Main) {
                 mNafathStatusUseCase
                     .fetchStatus(getNafathStatusRequest())
                     .onStart {
                         showProgress(true, ProgressTypes.MAIN_PROGRESS)
                         shouldShowError(false)
                     }
                     .onCompletion {
                         showProgress(false)
                         shouldShowError(false)
                     }
                     .collect(NafathStatusCollector(this@AppNafathViewModel))
             }
         }
    }

    /**
     * After this, callNafathRequest(false) sends a new request and getNafathStatus does nothing.
     */
    fun resetNafathRequest() {
        nafathStatusResponse = null
    }
}
