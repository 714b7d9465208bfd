/*
 * Calls fetchByValue with the request's value and key, then returns a Single of
 * EmptyHolder.INSTANCE.
 */
package app.support

import io.reactivex.rxjava3.core.Single

class RequestSubmitter2(private val repository: Analytics) {

    fun submit(request: TaggedValue): Single<EmptyHolder> {
        // This runs when submit is called, not when the Single is subscribed to.
        repository.fetchByValue(request.value, request.key)
        return Single.just(EmptyHolder.INSTANCE)
    }
}
