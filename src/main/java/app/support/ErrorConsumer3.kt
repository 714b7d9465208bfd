/*
 * Consumes Rx errors: each one is recorded to Crashlytics, and only HTTP errors go on to the view
 * model's JSON error handling.
 */
package app.support

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

class ErrorConsumer3(
    private val subject: RetryingSubjectViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        onError(throwable)
    }

    fun onError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)

        if (throwable is HttpException) {
            // Whatever handleErrorJson hands to the lambda is emitted on the view model's subject.
            subject.handleErrorJson(
                "${throwable.response()!!.errorBody()?.string()}"
            ) { observer ->
                subject.subject.onNext(observer)
            }
        }
    }
}
