package app.support

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.PublishSubject

class RetryingSubjectViewModel : BaseApiRepository() {
    val subject = PublishSubject.create<Any>()

    /**
     * doOnError runs ErrorConsumer3 on each error before retryWhen hands it to FlatMapMapper. The
     * caller subscribes to the returned stream.
     */
    fun <T : Any> observeWithRetry(observable: Flowable<T>): Flowable<T> {
        return observable
            .doOnError(ErrorConsumer3(this))
            .retryWhen(FlatMapMapper(this))
    }

}
