/*
 * Gives view models two ways to report loading and errors. Rx Singles run through actionUseCase
 * and report into the error LiveData. Kotlin Flows wrapped with showProgress, firstTimeProgress or
 * handleError send into the loadingFlow and errorFlow channels. Rx subscriptions collect in
 * disposables until onCleared.
 */
package sa.com.brasafen.core.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.ErrorConsumer2
import app.support.FunctionConsumer
import app.support.LoadingResetConsumer2
import app.support.LoadingStopConsumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

/** Base ViewModel class that disposes the Subscriptions using CompositeDisposable */
open class BaseViewModel : ViewModel() {
  val disposables = CompositeDisposable()
  val error by lazy { MutableLiveData<Throwable>() }
  val loading by lazy { MutableLiveData<Boolean>() }

  override fun onCleared() {
    super.onCleared()
    // A disposed CompositeDisposable disposes anything added later at once, so actionUseCase calls
    // after clearing do nothing lasting.
    disposables.dispose()
  }

  /**
   * The doOnError and doOnSuccess hooks run before the subscriber's consumers, and both hooks
   * receive this view model.
   */
  fun <A : Any> actionUseCase(single: Single<A>, function: (A) -> Unit) {
    disposables.addAll(
        single
            .doOnError(LoadingResetConsumer2(this))
            .doOnSuccess(LoadingStopConsumer(this))
            .subscribe(FunctionConsumer(function), ErrorConsumer2(error))
    )
  }

  /**
   * Set to false as soon as firstTimeProgress wraps a flow, not when that flow is collected, and
   * never set back here.
   */
  var firstTimeState = true

  /**
   * A default Channel has no buffer, so send suspends until a collector of loadingFlow takes the
   * value; with no collector, wrapped flows stall at send.
   */
  private val _loadingFlow = Channel<Boolean>()
  val loadingFlow = _loadingFlow.receiveAsFlow()

  private val _errorFlow = Channel<Throwable>()
  val errorFlow = _errorFlow.receiveAsFlow()

  /** wrap the flow with [showProgress] only at first time */
  fun <T> Flow<T>.firstTimeProgress() =
    run { if (firstTimeState) showProgress().apply { firstTimeState = false } else this }

  /**
   * Sends progress when collection starts and false after every item, so a flow of three items
   * sends true, false, false, false.
   */
  fun <T> Flow<T>.showProgress(progress: Boolean = true) = onStart {
      _loadingFlow.send(progress)
    }.onEach { _loadingFlow.send(false) }

  /**
   * catch only sees upstream failures; after sending the error (and false if progressDismiss), the
   * flow completes without rethrowing.
   */
  fun <T> Flow<T>.handleError(
    progressDismiss: Boolean = true
  ) = catch { e ->
    _errorFlow.send(e)
    if (progressDismiss) _loadingFlow.send(false)
  }
}
