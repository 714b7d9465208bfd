/*
 * Turns an Rx Flowable into a MutableLiveData by subscribing to the stream from
 * RetryingSubjectViewModel.observeWithRetry, with LiveDataConsumer wrapping the LiveData for
 * values and ErrorIgnoringConsumer for errors.
 */
package sa.com.brasafen

import androidx.lifecycle.MutableLiveData
import app.support.ErrorIgnoringConsumer
import app.support.LiveDataConsumer
import app.support.RetryingSubjectViewModel
import io.reactivex.rxjava3.core.Flowable
import sa.com.brasafen.core.presentation.BaseViewModel

open class ErrorHandlerViewModel : BaseViewModel() {

  /**
   * Converts Rx Flowable to LiveData
   */
  fun <T : Any> toLiveData(mainFlowable: Flowable<T>): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()

    // Each call makes a new LiveData and subscription; the subscription joins the inherited
    // disposables, so onCleared ends it.
    disposables.add(
      RetryingSubjectViewModel().observeWithRetry(mainFlowable)
        .subscribe(LiveDataConsumer(liveData), ErrorIgnoringConsumer)
    )

    return liveData
  }
}
